/*
 * Casts both arguments to VideoPollContext, so other element types throw; earlier start times sort
 * first.
 */
package app.components;

import java.util.Comparator;

/**
 * Orders polls by their start time.
 */
public final class StartTimeComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((VideoPollContext) a).startTimeSeconds, ((VideoPollContext) b).startTimeSeconds);
    }
}
