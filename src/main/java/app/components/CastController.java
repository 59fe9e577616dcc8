package app.components;

/**
 * The session's link to its device: state is set while connected, and disconnect ends it.
 */
public final class CastController {
    public final IntegerHolder state = new IntegerHolder(null);
    private final PlaybackSession session;

    public CastController(PlaybackSession session) {
        this.session = session;
    }

    /**
     * Drops the connection and selects the phone's route again; stopApp also stops the receiver
     * app.
     */
    public void disconnect(boolean stopApp) {
        state.value = null;
        if (stopApp) {
            session.appManager.stopApplication();
        }
        session.sessionState.setActive(false);
        CastMediaRouter.globalRouter.selectRoute(CastMediaRouter.globalRouter.defaultRoute);
    }
}
