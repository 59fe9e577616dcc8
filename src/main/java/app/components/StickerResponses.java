package app.components;

/**
 * The answers to a story's stickers: its poll, its event and its slider, each null when absent.
 */
public final class StickerResponses {
    public final PollSummary poll;
    public final PollSummary eventPoll;
    public final SliderPoll sliderPoll;

    public StickerResponses(StickerResponsesBuilder builder) {
        this.poll = builder.poll;
        this.eventPoll = builder.eventPoll;
        this.sliderPoll = builder.sliderPoll;
    }
}
