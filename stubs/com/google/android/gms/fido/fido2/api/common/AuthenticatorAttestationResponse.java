// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

/**
 * An authenticator's answer to a registration: key handle, client data JSON and attestation
 * object bytes.
 */
public class AuthenticatorAttestationResponse {
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
    }
}
