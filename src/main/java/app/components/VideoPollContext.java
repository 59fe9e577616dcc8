package app.components;

/**
 * A poll on a video: its id, the seconds of the video it shows between, and its content (the
 * poll's model).
 */
public final class VideoPollContext {
    public final String pollId;
    public final int startTimeSeconds;
    public final int endTimeSeconds;
    public final Content content;

    public VideoPollContext(String pollId, int startTimeSeconds, int endTimeSeconds, ModelStatus model) {
        this.pollId = pollId;
        this.startTimeSeconds = startTimeSeconds;
        this.endTimeSeconds = endTimeSeconds;
        this.content = new Content(model);
    }

    @Override
    public String toString() {
        return "VideoPollContext{" + pollId + " " + startTimeSeconds + "-" + endTimeSeconds + "s}";
    }

    /** What a poll shows. */
    public static final class Content {
        public final ModelStatus model;

        public Content(ModelStatus model) {
            this.model = model;
        }
    }
}
