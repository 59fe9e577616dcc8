package app.components;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether a package is installed: its PackageInfo, or null when the package manager does
 * not know it.
 */
public final class PackageInfoHelper {
    public final PackageManager packageManager;

    public PackageInfoHelper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public static PackageInfoHelper getInstance(InjectorLike injector) {
        return new PackageInfoHelper(ContextProvider.getContext(injector).getPackageManager());
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
