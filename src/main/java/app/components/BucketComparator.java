package app.components;

import java.util.Comparator;

/**
 * Orders a bucket's notifications newest first ("creation_time"); other items keep their place
 * after them.
 */
public final class BucketComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare(time(b), time(a));
    }

    private static long time(Object item) {
        Object time = item instanceof FeedStoryModel ? ((FeedStoryModel) item).fields.get("creation_time") : null;
        return time instanceof Number ? ((Number) time).longValue() : Long.MIN_VALUE;
    }
}
