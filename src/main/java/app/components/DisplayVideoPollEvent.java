/*
 * Immutable event carrying one poll and the options DisplayPollRunnable uses to show it. The
 * options are whether it may replace a poll already on screen, whether the background is dimmed,
 * and an optional feed list type that picks between a plain dialog and a player-bound session. It
 * also carries optional callbacks run after the sheet is shown or dismissed.
 */
package app.components;

/**
 * Event carrying a poll for the {@code VideoPollContextPlugin} to display.
 */
public final class DisplayVideoPollEvent extends PluginEvent {
    public final VideoPollContext pollContext;
    public final boolean overridesCurrentPoll;
    public final boolean shouldDimBackground;
    /**
     * May be null; null means the poll opens as a plain dialog rather than a session.
     */
    public final GroupsYouShouldCreateSurfaceInfo feedListType;
    /**
     * Either runnable may be null; the shown and dismissed wrappers check before calling them.
     */
    public final Runnable onShownRunnable;
    public final Runnable onDismissedRunnable;

    public DisplayVideoPollEvent(
            VideoPollContext pollContext,
            boolean overridesCurrentPoll,
            boolean shouldDimBackground,
            GroupsYouShouldCreateSurfaceInfo feedListType,
            Runnable onShownRunnable,
            Runnable onDismissedRunnable) {
        this.pollContext = pollContext;
        this.overridesCurrentPoll = overridesCurrentPoll;
        this.shouldDimBackground = shouldDimBackground;
        this.feedListType = feedListType;
        this.onShownRunnable = onShownRunnable;
        this.onDismissedRunnable = onDismissedRunnable;
    }

    @Override
    public String toString() {
        // The printed labels differ from the field names, for example pollVideoContext for
        // pollContext, so search logs by these labels.
        StringBuilder sb = new StringBuilder(); sb.append("DisplayVideoPollEvent{pollVideoContext=");
        sb.append(pollContext);
        sb.append(", overridesAnyCurrentShowingPoll=");
        sb.append(overridesCurrentPoll);

        sb.append(", shouldDimBackground=");
        sb.append(shouldDimBackground);

        sb.append(", feedListType=");
        sb.append(feedListType);

        sb.append(", onBottomSheetShownRunnable=");
        sb.append(onShownRunnable);

        sb.append(", onBottomSheetDismissedRunnable=");
        sb.append(onDismissedRunnable);

        sb.append("}");

        return sb.toString();
    }
}
