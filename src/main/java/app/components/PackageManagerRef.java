/*
 * Holds a single PackageManager reference, set once at construction and never reassigned.
 */
package app.components;

import android.content.pm.PackageManager;

public final class PackageManagerRef {
    public final PackageManager packageManager;

    public PackageManagerRef(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
