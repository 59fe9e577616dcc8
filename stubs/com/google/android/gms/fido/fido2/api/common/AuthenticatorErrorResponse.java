// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

/**
 * A failed FIDO2 request: the ErrorCode number and an optional message.
 */
public class AuthenticatorErrorResponse {
    public final int errorCode;
    public final String errorMessage;

    public AuthenticatorErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
