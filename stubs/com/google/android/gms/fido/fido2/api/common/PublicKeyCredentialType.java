// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import app.components.UnknownCredentialTypeException;

/**
 * The type of a public key credential; parcels name it by its string value.
 */
public enum PublicKeyCredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    PublicKeyCredentialType(String value) {
        this.value = value;
    }

    /** The constant whose value equals str; the first match wins. */
    public static PublicKeyCredentialType A00(String str) throws UnknownCredentialTypeException {
        for (PublicKeyCredentialType constant : values()) {
            if (str.equals(constant.value)) {
                return constant;
            }
        }
        throw new UnknownCredentialTypeException(String.format("PublicKeyCredentialType %s not supported", str));
    }
}
