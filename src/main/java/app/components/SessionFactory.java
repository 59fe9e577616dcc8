package app.components;

/**
 * Makes the entry of a video to cast (binding 49316); no entry without a video id.
 */
public final class SessionFactory {
    public PlaybackEntry create(String videoId, FooterKind kind, String appId) {
        if (videoId == null) {
            return null;
        }
        return new PlaybackEntry(videoId, kind, appId);
    }

    public static volatile SessionFactory instance;

    public SessionFactory() {
    }

    public SessionFactory(InjectorContext injector) {
    }
}
