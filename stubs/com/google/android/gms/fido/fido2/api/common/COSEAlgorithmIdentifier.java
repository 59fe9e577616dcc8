// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import app.components.UnknownAlgorithmException;

/**
 * A public key algorithm, named in parcels by its COSE algorithm number.
 */
public enum COSEAlgorithmIdentifier {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    PS384(-38),
    PS512(-39),
    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-65535);

    public final int value;

    COSEAlgorithmIdentifier(int value) {
        this.value = value;
    }

    /** The constant whose number equals value. */
    public static COSEAlgorithmIdentifier A00(int value) throws UnknownAlgorithmException {
        for (COSEAlgorithmIdentifier constant : values()) {
            if (value == constant.value) {
                return constant;
            }
        }
        throw new UnknownAlgorithmException(String.format("Algorithm with COSE value %d not supported", value));
    }
}
