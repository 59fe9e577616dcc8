package app.components;

/**
 * A player panel and the holder of its overlay.
 */
public class PanelHolder {
    public final OverlayHolder overlayHolder;

    public PanelHolder(PlayerOverlay overlay) {
        this.overlayHolder = new OverlayHolder(overlay);
    }

    /**
     * Holds the panel's player overlay.
     */
    public static final class OverlayHolder {
        public final PlayerOverlay overlay;

        public OverlayHolder(PlayerOverlay overlay) {
            this.overlay = overlay;
        }
    }
}
