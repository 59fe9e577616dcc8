package app.components;

/**
 * The runtime permission request an activity waits on: the requester that asked.
 */
public class PermissionRequestState {
    public final PermissionRequester requester;

    public PermissionRequestState(PermissionRequester requester) {
        this.requester = requester;
    }
}
