/*
 * Drives NotificationBucketCollection with bucket settings written to shared preferences and with
 * stories built as trees. storeConfig writes the bucket count, the locale and the per-bucket
 * rules, and collection adds stories and calls setNotifications. The tests then check
 * buildBucketRows, describeBuckets and the fallback used when the stored locale is not the current
 * one. The configuration is stored before collection in every test, and the fallback test already
 * sees its buckets right after that call.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationBucketCollectionTest {
    /**
     * JUnit creates a new test instance for each method, so each test builds its own activity and
     * injector.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final InjectorContext injector = ServiceLocator.get(activity);

    /**
     * Builds a story with an id, a single bucket type, a seen flag and a creation time. The
     * expected row order follows that time.
     */
    private static FeedStoryModel story(String id, String type, boolean seen, long created) {
        TreeBuilderJNI builder = new TreeBuilderJNI("Story");
        builder.fields.put(242, id);
        builder.fields.put("bucket_types", List.of(type));
        builder.fields.put("seen", seen);
        builder.fields.put("creation_time", created);
        return builder.getResult(FeedStoryModel.class, 0);
    }

    /** Stores two buckets: the unseen feedback tiles (two at most) before people you may know. */
    private void storeConfig(String locale) {
        // Keys are built by extending the root key, or a per-bucket key, with a name ending in a
        // slash. commit writes them before any collection is built.
        PreferencesEditor editor = ((FbSharedPreferences) injector.getInstance(34166)).edit();
        editor.putInt(BucketConfigKeys.ROOT.extend("total_buckets/"), 2).putString(BucketConfigKeys.ROOT.extend("locale/"), locale);
        editor.putString(BucketConfigKeys.forBucket(0).extend("bucket_type/"), "FEEDBACK_TILES").putString(BucketConfigKeys.forBucket(0).extend("title_text/"), "Earlier")
                .putInt(BucketConfigKeys.forBucket(0).extend("max_count/"), 2).putString(BucketConfigKeys.forBucket(0).extend("seen_filter/"), "UNSEEN");
        editor.putString(BucketConfigKeys.forBucket(1).extend("bucket_type/"), "PYMK").putString(BucketConfigKeys.forBucket(1).extend("title_text/"), "People")
                .putString(BucketConfigKeys.forBucket(1).extend("blocking_bucket_types/"), "FEEDBACK_TILES");
        editor.commit();
    }

    private NotificationBucketCollection collection(FeedStoryModel... stories) {
        NotificationBucketCollection collection = (NotificationBucketCollection) injector.getInstance(49354);
        collection.notifications.addAll(List.of(stories));
        // The tests read bucket state only after this call, so the stories are added to the list
        // first.
        NotificationBucketCollection.setNotifications(collection);
        return collection;
    }

    @Test
    public void storiesAreSortedIntoTheConfiguredBucketsRows() {
        storeConfig(Locale.getDefault().toString());
        // Of the four feedback stories, the UNSEEN filter drops the seen one. Of the three unseen
        // stories only s1 and s3 appear, newest first, so the cap of two leaves out s4 even though
        // it is the newest.
        FeedStoryModel older = story("s1", "FEEDBACK_TILES", false, 1);
        FeedStoryModel seen = story("s2", "FEEDBACK_TILES", true, 2);
        FeedStoryModel newer = story("s3", "FEEDBACK_TILES", false, 3);
        FeedStoryModel oneTooMany = story("s4", "FEEDBACK_TILES", false, 4);
        NotificationBucketCollection collection = collection(older, seen, newer, oneTooMany);
        ImmutableList rows = NotificationBucketCollection.buildBucketRows(collection);
        assertEquals(1, rows.size());
        BucketHeaderModel row = (BucketHeaderModel) rows.get(0);
        assertEquals("FEEDBACK_TILES", row.key);
        assertEquals("Earlier", row.title);
        assertEquals(List.of(newer, older), row.items);
        // Only stories placed in a row get a type in typeByItemId, so the seen story has none.
        assertEquals("FEEDBACK_TILES", collection.typeByItemId.get("s1"));
        assertNull(collection.typeByItemId.get("s2"));
        // Describing the buckets leaves their rows as they were.
        NotificationBucketCollection.describeBuckets(collection);
        assertEquals(List.of(newer, older), ((BucketHeaderModel) NotificationBucketCollection.buildBucketRows(collection).get(0)).items);
        // People you may know is blocked by the visible feedback tiles, and empty.
        NotificationBucketCollection.addNotifications(collection, false, List.of(new PymkItem()));
        // There is still one row, because the PYMK bucket adds no row while the feedback tiles are
        // shown.
        assertEquals(1, NotificationBucketCollection.buildBucketRows(collection).size());
    }

    @Test
    public void theDescriptionNamesTheFirstRuleABucketRefuses() {
        storeConfig(Locale.getDefault().toString());
        FeedStoryModel seen = story("s2", "FEEDBACK_TILES", true, 2);
        FeedStoryModel elsewhere = story("s5", "WIDGETS_CENTER", false, 5);
        Map descriptions = NotificationBucketCollection.describeBuckets(collection(seen, elsewhere));
        // A refused story is described by its bucket type and the first rule it fails. That rule
        // is seen_filter for a configured type and bucket DNE for a type that has no bucket.
        assertEquals("[FEEDBACK_TILES, seen_filter]", descriptions.get("s2"));
        assertEquals("[WIDGETS_CENTER, bucket DNE]", descriptions.get("s5"));
    }

    @Test
    public void aConfigurationOfAnotherLocaleGivesOneUntitledRowOfEveryNotification() {
        // A stored locale that differs from the current one leaves only the FALLBACK bucket. Its
        // single row has a null key and holds every story in the order it was added.
        storeConfig("xx_XX");
        FeedStoryModel first = story("s1", "FEEDBACK_TILES", false, 1);
        FeedStoryModel second = story("s2", "PYMK", false, 2);
        NotificationBucketCollection collection = collection(first, second);
        assertEquals(ImmutableList.of("FALLBACK"), ImmutableList.copyOf(collection.bucketsByType.keySet()));
        ImmutableList rows = NotificationBucketCollection.buildBucketRows(collection);
        BucketHeaderModel row = (BucketHeaderModel) rows.get(0);
        assertEquals(1, rows.size());
        assertNull(row.key);
        assertEquals(List.of(first, second), row.items);
    }
}
