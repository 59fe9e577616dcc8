/*
 * Forwards a completed check's boolean result to an OverlayToggler, so that a true result marks
 * the overlay as shown.
 */
package app.components;

public final class OverlayChangeListener implements SuccessCallback {
    public final OverlayToggler overlay;

    public OverlayChangeListener(final OverlayToggler overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCheckComplete(final boolean b) {
        this.overlay.setOverlayVisible(b);
    }
}
