// Stand-in for Google Play services' com.google.android.gms.common.Feature, which no public
// registry serves.
package com.google.android.gms.common;

/**
 * A named API feature and its version. A version of -1 means the writer only gave the older int
 * version.
 */
public class Feature {
    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    /** For example "Feature{name=cast, version=3}". */
    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + (version == -1 ? oldVersion : version) + "}";
    }
}
