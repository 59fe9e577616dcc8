// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.ErrorCode
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

/**
 * A FIDO2 error, named in parcels by its DOMException code zzat.
 */
public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int zzat;

    ErrorCode(int code) {
        this.zzat = code;
    }
}
