package app.components;

/**
 * A fragment its host asks first when back is pressed.
 */
public interface HostFragmentCallback {
    /**
     * True when the fragment handled the press, so the host does nothing more.
     */
    boolean onBackPressed();
}
