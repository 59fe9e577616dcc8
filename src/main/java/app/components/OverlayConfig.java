package app.components;

/**
 * What the selfie overlay shows; SHOW_OVERLAY is the plain overlay, a CaptureController the
 * overlay it drives.
 */
public class OverlayConfig {
    public static final OverlayConfig SHOW_OVERLAY = new OverlayConfig();
}
