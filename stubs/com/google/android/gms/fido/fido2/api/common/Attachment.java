// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.Attachment
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import app.components.UnknownAttachmentException;

/**
 * How an authenticator is attached to the client; parcels name it by its string value.
 */
public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    Attachment(String value) {
        this.value = value;
    }

    /** The constant whose value equals str; the first match wins. */
    public static Attachment A00(String str) throws UnknownAttachmentException {
        for (Attachment constant : values()) {
            if (str.equals(constant.value)) {
                return constant;
            }
        }
        throw new UnknownAttachmentException(String.format("Attachment %s not supported", str));
    }
}
