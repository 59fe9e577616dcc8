// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult
// (play-services-base), which no public registry serves.
package com.google.android.gms.common;

/**
 * Why a connection to a Play services API failed: a status code (0 is success).
 */
public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
