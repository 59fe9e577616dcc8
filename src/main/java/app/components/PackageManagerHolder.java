/*
 * Wraps an Android PackageManager in an immutable holder, keeping the reference given.
 */
package app.components;

import android.content.pm.PackageManager;

public final class PackageManagerHolder {
    public final PackageManager packageManager;

    public PackageManagerHolder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
