// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import java.util.List;

/**
 * The options of a FIDO2 registration request, holding the values it was built with.
 */
public class PublicKeyCredentialCreationOptions {
    /**
     * Keeps the eleven registration options as the constructor receives them, checking no nulls,
     * copying neither challenge nor lists, and leaving the attestation preference an unparsed
     * string.
     */
    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final List parameters;
    public final Double timeoutSeconds;
    public final List excludeList;
    public final AuthenticatorSelectionCriteria authenticatorSelection;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String attestationConveyancePreference;
    public final AuthenticationExtensions authenticationExtensions;

    public PublicKeyCredentialCreationOptions(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, List parameters, Double timeoutSeconds, List excludeList, AuthenticatorSelectionCriteria authenticatorSelection, Integer requestId, TokenBinding tokenBinding, String attestationConveyancePreference, AuthenticationExtensions authenticationExtensions) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.attestationConveyancePreference = attestationConveyancePreference;
        this.authenticationExtensions = authenticationExtensions;
    }
}
