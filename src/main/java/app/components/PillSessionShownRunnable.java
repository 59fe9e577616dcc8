package app.components;

import com.facebook.video.polls.plugins.PillPlugin;

/**
 * Shown callback of the pill's poll session: logs the popup against the video.
 */
public final class PillSessionShownRunnable implements Runnable {
    public final PillPlugin pill;
    public final String videoId;

    public PillSessionShownRunnable(PillPlugin pill, String videoId) {
        this.pill = pill;
        this.videoId = videoId;
    }

    @Override
    public void run() {
        ((VideoPollLogger) ServiceLocator.getInstance(2, 26776, pill.injector)).logEvent("fbb_bottom_sheet_popup", videoId, null,
                pill.pollContext == null ? null : pill.pollContext.pollId, pill.surface);
    }
}
