package app.components;

import com.facebook.graphql.enums.GraphQLNotificationSeenFilter;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * One notifications bucket: its configured model and the items placed in it, with the rules an
 * item must pass to be placed. The bucket's limits (-1 for none): max_count (79) items,
 * max_impression_count impressions of an item, min_to_expire minutes an item must have left,
 * sec_to_evict_seen (120) and sec_to_evict_read (119) seconds an item stays once seen or read.
 * An item's state is read from its fields: impression_count, seen, seen_time, read, read_time,
 * expiration_time (seconds).
 */
public class BucketHolder {
    public final GSTModelShape1S0000000 bucket;
    public final List items = new ArrayList<>();
    public BucketHeaderModel headerModel;
    public FooterState footerState;
    public final HeaderProvider headerProvider = new HeaderProvider();
    public final HeaderProvider footerProvider = new HeaderProvider();
    public BucketCaption caption = BucketCaption.EMPTY;
    public final BucketPolicy filter;
    private final BucketEvictionPolicy evictionPolicy;
    private final BucketComparator comparator;
    private final Clock clock;

    public BucketHolder(GSTModelShape1S0000000 bucket, BucketConfigCache config, BucketPolicy filter, BucketEvictionPolicy evictionPolicy, BucketComparator comparator, Clock clock) {
        this.bucket = bucket;
        this.filter = filter;
        this.evictionPolicy = evictionPolicy;
        this.comparator = comparator;
        this.clock = clock;
    }

    /** True when the bucket has room for the item and, for a story, the story passes every rule. */
    public boolean matches(Object item, int now, int unused) {
        int maxCount = this.bucket.A5X(79);
        if (maxCount != -1 && this.items.size() >= maxCount) {
            return false;
        }
        if (!(item instanceof FeedStoryModel)) {
            return true;
        }
        FeedStoryModel story = (FeedStoryModel) item;
        return withinImpressionLimit(story) && passesSeenFilter(story) && passesMinToExpire(story) && this.filter.accepts(story)
                && passesEviction(story, now) && isRead(story, now) && hasExpiry(story) && isLocal(story);
    }

    public boolean withinImpressionLimit(FeedStoryModel story) {
        int max = setting("max_impression_count");
        return max == -1 || number(story, "impression_count") < max;
    }

    public boolean passesSeenFilter(FeedStoryModel story) {
        return this.bucket.getEnum("seen_filter", GraphQLNotificationSeenFilter.ALL) != GraphQLNotificationSeenFilter.UNSEEN || !flag(story, "seen");
    }

    public boolean passesMinToExpire(FeedStoryModel story) {
        int minutes = setting("min_to_expire");
        long expiration = number(story, "expiration_time");
        return minutes <= 0 || expiration == 0 || expiration - seconds(-1) >= minutes * 60L;
    }

    /** False once a seen item has been seen longer than the bucket keeps seen items. */
    public boolean passesEviction(FeedStoryModel story, int now) {
        int evictAfter = this.bucket.A5X(120);
        return evictAfter <= 0 || !flag(story, "seen") || seconds(now) - number(story, "seen_time") <= evictAfter;
    }

    /** False once a read item has been read longer than the bucket keeps read items. */
    public boolean isRead(FeedStoryModel story, int now) {
        int evictAfter = this.bucket.A5X(119);
        return evictAfter <= 0 || !flag(story, "read") || seconds(now) - number(story, "read_time") <= evictAfter;
    }

    /** True while the item has not expired. */
    public boolean hasExpiry(FeedStoryModel story) {
        long expiration = number(story, "expiration_time");
        return expiration == 0 || expiration > seconds(-1);
    }

    /** True unless the item was evicted on this device. */
    public boolean isLocal(FeedStoryModel story) {
        return this.evictionPolicy.keeps(story);
    }

    /** A bucket with a title has a header. */
    public boolean hasHeaderProvider() {
        GSTModelShape1S0000000 title = this.bucket.A9t(1580);
        return title != null && title.AA9(523) != null;
    }

    /** No rule marks a bucket full. */
    public boolean isFull() {
        return false;
    }

    /** Puts the items in the bucket's order; true when that moved any. */
    public boolean needsRebuild() {
        List sorted = new ArrayList<>(this.items);
        sorted.sort(this.comparator);
        if (sorted.equals(this.items)) {
            return false;
        }
        this.items.clear();
        this.items.addAll(sorted);
        return true;
    }

    private int setting(String name) {
        Object value = this.bucket.fields.get(name);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    private long seconds(int now) {
        return now >= 0 ? now : this.clock.now() / 1000;
    }

    private static long number(FeedStoryModel story, String name) {
        Object value = story.fields.get(name);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    private static boolean flag(FeedStoryModel story, String name) {
        return Boolean.TRUE.equals(story.fields.get(name));
    }
}
