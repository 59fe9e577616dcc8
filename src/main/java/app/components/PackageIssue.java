package app.components;

/**
 * What can be wrong with the installer or the app manager package.
 */
public enum PackageIssue {
    INSTALLER_DISABLED,
    INSTALLER_NO_PRIVILEGES,
    INSTALLER_BAD_SIGNATURE,
    APP_MANAGER_DISABLED,
    APP_MANAGER_BAD_SIGNATURE
}
