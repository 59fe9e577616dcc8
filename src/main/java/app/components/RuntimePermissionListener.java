package app.components;

/**
 * Hears how a runtime permission request ended.
 */
public interface RuntimePermissionListener {
    /**
     * Every requested permission is granted.
     */
    void onPermissionsGranted();

    /**
     * Some were refused: the refused ones, and among them those the system will not ask for again.
     */
    void onPermissionsResult(String[] deniedPermissions, String[] neverAskAgainPermissions);
}
