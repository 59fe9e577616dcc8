package app.components;

import java.util.List;

/**
 * The schedule of a list of polls: when its first poll starts, in seconds.
 */
public final class PollScheduleUtil {
    public final long startTime;

    private PollScheduleUtil(long startTime) {
        this.startTime = startTime;
    }

    public static PollScheduleUtil forList(List polls) {
        long start = Long.MAX_VALUE;
        for (Object poll : polls) {
            start = Math.min(start, ((VideoPollContext) poll).startTimeSeconds);
        }
        return new PollScheduleUtil(start);
    }
}
