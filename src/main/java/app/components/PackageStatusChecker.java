/*
 * Builds a PackageStatus for the installer package from PackageManager and DevicePolicyManager
 * data. getPackageStatus looks the package up and validates the PackageInfo. It grants INSTALL and
 * DELETE only when the installer is device owner and the device runs API 23 or later; otherwise
 * the privilege set is empty. It returns null when the package is not installed, so callers must
 * handle a missing status.
 */
package app.components;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;

public final class PackageStatusChecker {
    public final Context context;
    private final PackageManager packageManager;

    public PackageStatusChecker(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public final PackageStatus getPackageStatus() {
        PackageInfo packageInfo;
        try {
            // GET_PERMISSIONS | GET_META_DATA | GET_SIGNATURES
            packageInfo = this.packageManager.getPackageInfo(PackageNames.INSTALLER_PACKAGE, 4288);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        // Validation runs before any field of packageInfo is read.
        PackageInfoValidator.validate(packageInfo);
        // The level is always this constant; it is not taken from the package.
        Integer level = Constants2.INSTALLER_SIGNATURE_STATUS;
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null) {
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                metaData.getInt("com.facebook.system.api.level", 1);
            }
        }
        // getSystemService can return null, hence the check before isDeviceOwnerApp.
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) this.context.getSystemService("device_policy");
        boolean isDeviceOwner = false;
        if (devicePolicyManager != null && devicePolicyManager.isDeviceOwnerApp(PackageNames.INSTALLER_PACKAGE)) {
            isDeviceOwner = true;
        }
        // API 23 is Android 6.0; for example a device owner on API 22 gets an empty set, which
        // PackageIssues reports as INSTALLER_NO_PRIVILEGES.
        boolean supportsPrivileges = Build.VERSION.SDK_INT >= 23;
        HashSet hashSet = new HashSet();
        if (isDeviceOwner && supportsPrivileges) {
            hashSet.add(PackageOperation.INSTALL);
            hashSet.add(PackageOperation.DELETE);
        }
        return new PackageStatus(packageInfo.applicationInfo.enabled, level, packageInfo.versionCode, hashSet);
    }
}
