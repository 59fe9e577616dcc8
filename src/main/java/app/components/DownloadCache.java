package app.components;

/**
 * The download settings of 3D models: config answers the download timeout (563950680801864, in
 * seconds).
 */
public final class DownloadCache {
    public final ConfigReader config;

    public DownloadCache(ConfigReader config) {
        this.config = config;
    }

    public static DownloadCache of(InjectorLike injector) {
        return new DownloadCache(new ConfigReader(MobileConfigModule.getPrimaryManager(injector)));
    }
}
