package app.components;

/**
 * The fields of a StickerResponses, set one by one.
 */
public final class StickerResponsesBuilder {
    public PollSummary poll;
    public PollSummary eventPoll;
    public SliderPoll sliderPoll;
}
