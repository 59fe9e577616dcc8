// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import app.components.UnknownConveyancePreferenceException;

/**
 * How the relying party wants attestation conveyed; parcels name it by its string value.
 */
public enum AttestationConveyancePreference {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    /** The constant whose value equals str; the first match wins. */
    public static AttestationConveyancePreference A00(String str) throws UnknownConveyancePreferenceException {
        for (AttestationConveyancePreference constant : values()) {
            if (str.equals(constant.value)) {
                return constant;
            }
        }
        throw new UnknownConveyancePreferenceException(String.format("Attestation conveyance preference %s not supported", str));
    }
}
