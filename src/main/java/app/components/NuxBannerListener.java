package app.components;

/**
 * Hears that a NUX dialog came on screen.
 */
public interface NuxBannerListener {
    void onNuxShown(NuxConfig config);
}
