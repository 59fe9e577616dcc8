package app.components;

/**
 * Told of a video's polls keyed by where they start, as a fraction of the video's length.
 */
public interface PollComponentListener {
    void onPollContextsReady(ParamMap pollsByStart);
}
