package app.components;

import java.util.Map;

/**
 * What the video player hands its plugins: the video's id, the id of the player's owner, the
 * props of what is playing (the story props under their key) and the player's params.
 */
public final class PluginState {
    public final String videoId;
    public final String ownerId;
    public final Map<String, Object> props;
    public final Params params;

    public PluginState(String videoId, String ownerId, Map<String, Object> props, Params params) {
        this.videoId = videoId;
        this.ownerId = ownerId;
        this.props = props;
        this.params = params;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /** The player's params: immersive mode hides the story text. */
    public static final class Params {
        public final boolean isImmersive;

        public Params(boolean isImmersive) {
            this.isImmersive = isImmersive;
        }
    }
}
