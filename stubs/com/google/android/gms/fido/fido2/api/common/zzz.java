// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.zzz
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import app.components.UnknownValueException;

/**
 * Whether user verification is required, preferred or discouraged; parcels name it by its string value.
 */
public enum zzz {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public final String value;

    zzz(String value) {
        this.value = value;
    }

    /** The constant whose value equals str; the first match wins. */
    public static zzz A00(String str) throws UnknownValueException {
        for (zzz constant : values()) {
            if (str.equals(constant.value)) {
                return constant;
            }
        }
        throw new UnknownValueException(String.format("User verification requirement %s not supported", str));
    }
}
