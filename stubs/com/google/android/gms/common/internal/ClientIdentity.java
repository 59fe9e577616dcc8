// Stand-in for Google Play services' com.google.android.gms.common.internal.ClientIdentity
// (play-services-basement), which no public registry serves.
package com.google.android.gms.common.internal;

/**
 * The calling client: its uid and package name.
 */
public class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
