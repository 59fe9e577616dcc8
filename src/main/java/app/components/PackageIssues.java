/*
 * Turns package state snapshots into sets of PackageIssue flags. getInstallerIssues checks a
 * PackageStatus for disabled, privilege-less or bad-signature state, and getAppManagerIssues
 * checks an AppManagerState for disabled or bad-signature state. Each call builds a new set, which
 * is empty when no check fails.
 */
package app.components;

import java.util.HashSet;
import java.util.Set;

public final class PackageIssues {
    public final PackageScanner scanner = new PackageScanner();

    /**
     * packageStatus is dereferenced at once, so it must be non-null; PackageStatusChecker returns
     * null when the installer is not installed.
     */
    public static final Set getInstallerIssues(PackageStatus packageStatus) {
        HashSet hashSet = new HashSet();
        if (!packageStatus.enabled) {
            hashSet.add(PackageIssue.INSTALLER_DISABLED);
        }
        // A status from PackageStatusChecker has an empty set unless the installer is device owner
        // on API 23 or later, so otherwise this flag is raised.
        if (packageStatus.privileges.isEmpty()) {
            hashSet.add(PackageIssue.INSTALLER_NO_PRIVILEGES);
        }
        Integer level = packageStatus.level;
        if (level == Constants2.INSTALLER_BAD_SIGNATURE_STATUS) {
            hashSet.add(PackageIssue.INSTALLER_BAD_SIGNATURE);
        }
        return hashSet;
    }

    public static final Set getAppManagerIssues(AppManagerState appManagerState) {
        HashSet hashSet = new HashSet();
        if (!appManagerState.enabled) {
            hashSet.add(PackageIssue.APP_MANAGER_DISABLED);
        }
        Integer signatureStatus = appManagerState.signatureStatus;
        if (signatureStatus == Constants2.APP_MANAGER_BAD_SIGNATURE_STATUS) {
            hashSet.add(PackageIssue.APP_MANAGER_BAD_SIGNATURE);
        }
        return hashSet;
    }
}
