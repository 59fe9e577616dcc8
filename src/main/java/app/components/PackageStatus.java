/*
 * Immutable snapshot of the installer package: enabled flag, status level, version code and
 * granted PackageOperation privileges.
 */
package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PackageStatus {
    public final boolean enabled;
    public final Integer level;
    public final Set privileges;
    public final int versionCode;

    public PackageStatus(boolean enabled, Integer level, int versionCode, Set privileges) {
        this.enabled = enabled;
        this.level = level;
        this.versionCode = versionCode;
        // Copying into a new HashSet first means later changes to the caller's set do not show
        // through; a null set throws NullPointerException.
        this.privileges = Collections.unmodifiableSet(new HashSet(privileges));
    }
}
