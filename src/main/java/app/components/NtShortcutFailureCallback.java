/*
 * Handles a failed render of a native-templates shortcut dialog. It hides the host's loading
 * indicator and lets GameFragment handle the failure with the stored code and close listener. It
 * then logs the throwable as a native_templates_error.
 */
package app.components;

public final class NtShortcutFailureCallback implements FailureCallback {
    public final GameFragment host;
    public final Integer code;
    public final GameCloseListener closeListener;

    public NtShortcutFailureCallback(final GameFragment host, final Integer code, final GameCloseListener closeListener) {
        this.host = host;
        this.code = code;
        this.closeListener = closeListener;
    }

    @Override
    public final void onFailure(final Throwable t) {
        this.host.loadingIndicator.hide();
        GameFragment.handleShortcutFailure(this.host, this.code, this.closeListener);
        this.host.logger.logError("native_templates_error", "Error rendering NT Shortcut Dialog", t);
    }
}
