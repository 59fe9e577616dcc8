package app.components;

import android.content.pm.PackageInfo;

import com.google.common.base.Preconditions;

/**
 * Checks that the package manager answered with a package.
 */
public final class PackageInfoValidator {
    private PackageInfoValidator() {
    }

    public static void validate(PackageInfo packageInfo) {
        Preconditions.checkNotNull(packageInfo);
    }
}
