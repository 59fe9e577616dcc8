package app.components;

/**
 * A finished request whose refused permissions the never-ask-again dialog is about: the
 * requester, the permissions the system will not ask for again, those that had been requested
 * before, and all the refused ones.
 */
public class PermissionRequest {
    public final PermissionRequester requester;
    public final String[] neverAskAgainPermissions;
    public final String[] requestedPermissions;
    public final String[] deniedPermissions;

    public PermissionRequest(PermissionRequester requester, String[] neverAskAgainPermissions, String[] requestedPermissions, String[] deniedPermissions) {
        this.requester = requester;
        this.neverAskAgainPermissions = neverAskAgainPermissions;
        this.requestedPermissions = requestedPermissions;
        this.deniedPermissions = deniedPermissions;
    }
}
