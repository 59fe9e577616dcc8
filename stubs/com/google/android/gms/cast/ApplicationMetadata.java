// Stand-in for Google Play services' com.google.android.gms.cast.ApplicationMetadata
// (play-services-cast), which no public registry serves.
package com.google.android.gms.cast;

/**
 * The receiver application running on a cast device: its id and name.
 */
public final class ApplicationMetadata {
    public final String applicationId;
    public final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }
}
