package app.components;

/**
 * Where an ad event happened: the ad it belongs to.
 */
public final class LogContext {
    public final String adId;

    public LogContext(String adId) {
        this.adId = adId;
    }
}
