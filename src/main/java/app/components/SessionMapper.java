package app.components;

import com.google.common.base.Function;

/**
 * Maps a finished connection to the manager's active device.
 */
public final class SessionMapper implements Function {
    public final CastSessionManager manager;

    public SessionMapper(CastSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object input) {
        return manager.activeDevice;
    }
}
