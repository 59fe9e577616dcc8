// Stand-in for Google Play services' com.google.android.gms.common.api.Scope (play-services-basement),
// which no public registry serves.
package com.google.android.gms.common.api;

/**
 * An OAuth scope: its version code and scope URI.
 */
public class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
