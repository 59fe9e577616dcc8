// Stand-in for Google Play services' com.google.android.gms.auth.TokenData (play-services-auth),
// which no public registry serves.
package com.google.android.gms.auth;

import java.util.List;

/**
 * An OAuth token with its expiry (may be null), cache flags and granted scopes.
 */
public class TokenData {
    public final int version;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final List grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expirationTimeSecs, boolean isCached, boolean isSnowballed, List grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }
}
