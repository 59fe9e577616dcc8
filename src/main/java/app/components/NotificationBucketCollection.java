/*
 * Sorts notification items into an ordered set of configured buckets and turns the visible buckets
 * into row models for display. rebuildBuckets loads bucket configurations, either from stored
 * settings or as a single fallback bucket, into bucketsByType and then calls setNotifications.
 * setNotifications empties every bucket and re-places the notifications and secondaryNotifications
 * lists through addNotifications, which puts each item into the first of its listed bucket types
 * whose bucket accepts it. buildBucketRows then walks the buckets in map order, applies
 * isBucketVisible and caches one header model per bucket. bucketsLock guards the bucket map,
 * bucket contents and typeByItemId, while listLock guards only bucketList, which resetBuckets and
 * addNotifications null after changing bucket contents.
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLNotificationBucketCategory;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.enums.GraphQLNotificationSeenFilter;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationBucketCollection {
    /**
     * Set to null under listLock by clearBucketList whenever buckets are reset or items are added;
     * nothing in this class assigns it a non-null value.
     */
    public ImmutableList bucketList;
    /**
     * Keyed by each bucket type's enum name. Insertion order follows the loaded configuration and
     * fixes both the row order in buildBucketRows and which buckets count as earlier in
     * isBucketVisible. rebuildBuckets replaces the whole map rather than editing it.
     */
    public LinkedHashMap bucketsByType = new LinkedHashMap<>();
    /**
     * Primary item list. addNotifications appends stories here only when saveToList is true.
     * buildBucketRows shows this list, but not secondaryNotifications, in its single row when no
     * bucket is visible.
     */
    public final List notifications = new ArrayList<>();
    /**
     * Re-placed after notifications by setNotifications and describeBuckets. Because
     * addNotifications keeps the first item per id, a story that is also in notifications is
     * skipped here.
     */
    public final List secondaryNotifications = new ArrayList<>();
    /**
     * Guards bucketsByType, each holder's items and cached header model, and typeByItemId. Java
     * monitors are reentrant, so the nested synchronized blocks on this lock in setNotifications,
     * rebuildBuckets and addNotifications do not block themselves.
     */
    public final Object bucketsLock = new Object();
    /**
     * Guards only bucketList. When setNotifications runs, resetBuckets and addNotifications take
     * this lock while bucketsLock is still held, so on that path the order is bucketsLock, then
     * listLock.
     */
    public final Object listLock = new Object();
    private final BucketConfigCache bucketConfigCache;
    private final BucketFactories bucketFactories;
    private final Resources resources;
    /**
     * Maps a story id to the type name of the bucket it was placed in. addNotifications fills it
     * and resetBuckets clears it, so it reflects only the latest placement pass; a null id is
     * stored as a null key.
     */
    public final HashMap typeByItemId;
    public final HeaderProvider headerProvider;
    public final ErrorReporter2 footerProvider;
    /**
     * Read once from a gatekeeper check in the constructor. While it is true, setNotifications
     * does nothing, so buckets are neither refilled nor rebuilt through that path.
     */
    public final boolean enabled;

    public NotificationBucketCollection(BucketConfigCache bucketConfigCache, BucketFactories bucketFactories, Context context, HeaderProvider headerProvider, TaskRunner taskRunner, ErrorReporter2 footerProvider, ConfigProvider2 settings) {
        this.bucketConfigCache = bucketConfigCache;
        this.bucketFactories = bucketFactories;
        this.resources = context.getResources();
        this.typeByItemId = new HashMap<>();
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        // The listener receives this instance and is written into the task runner's task field
        // under the runner's own monitor, overwriting whatever task was there.
        BucketChangeListener bucketChangeListener = new BucketChangeListener(this);
        synchronized (taskRunner) {
            taskRunner.task = bucketChangeListener;
        }
        GatekeeperStore2 quickExperimentReader = (GatekeeperStore2) ServiceLocator.get(0, 9875, settings.setViewportListener);
        this.enabled = quickExperimentReader.isEnabled(285761354405324L);
    }

    /**
     * Uses the enum's name, the same key that rebuildBuckets uses. Returns null when no configured
     * bucket has that type.
     */
    public static BucketHolder getBucket(NotificationBucketCollection notificationBucketCollection, GraphQLNotificationBucketType bucketType) {
        synchronized (notificationBucketCollection.bucketsLock) {
            return (BucketHolder) notificationBucketCollection.bucketsByType.get(bucketType.name());
        }
    }

    /**
     * Tries a story's bucket types in the story's own order and returns the first existing bucket
     * that accepts it, so that order sets the story's priority. A PymkItem can only go to the PYMK
     * bucket, and any other item gets null. With a description list, each tried type name is
     * appended, followed by "bucket DNE" or a rejection reason, and the search stops at the first
     * bucket that accepts.
     */
    private BucketHolder findEligibleBucket(Object item, List bucketDescription) {
        if (item instanceof FeedStoryModel) {
            FeedStoryModel story = (FeedStoryModel) item;
            if (story.getBucketTypes() != null) {
                ImmutableList bucketTypeList = story.getBucketTypes();
                int bucketTypeCount = bucketTypeList.size();
                for (int idx = 0; idx < bucketTypeCount; idx++) {
                    GraphQLNotificationBucketType bucketType = (GraphQLNotificationBucketType) bucketTypeList.get(idx);
                    if (bucketDescription != null) {
                        bucketDescription.add(bucketType.name());
                    }
                    BucketHolder candidate = getBucket(this, bucketType);
                    if (candidate == null) {
                        if (bucketDescription != null) {
                            bucketDescription.add("bucket DNE");
                        }
                    } else {
                        boolean eligible;
                        if (bucketDescription == null) {
                            // Without a description list, the holder's own matches check decides;
                            // -1 is passed for both extra arguments, as in the PYMK branch.
                            eligible = candidate.matches(story, -1, -1);
                        } else {
                            // Same checks as matches(), recording the reason a bucket rejects the item
                            boolean hasRoom;
                            // A value of -1 means no limit. Otherwise the bucket has room only
                            // while it holds fewer items, e.g. a limit of 2 with 2 items already
                            // placed records "max_count".
                            int maxCount = candidate.bucket.A5X(79);
                            if (maxCount != -1) {
                                hasRoom = candidate.items.size() < maxCount;
                            } else {
                                hasRoom = true;
                            }
                            String rejection;
                            if (!hasRoom) {
                                rejection = "max_count";
                                bucketDescription.add(rejection);
                                eligible = false;
                            } else if (!candidate.withinImpressionLimit(story)) {
                                rejection = "max_impression_count";
                                bucketDescription.add(rejection);
                                eligible = false;
                            } else if (!candidate.passesSeenFilter(story)) {
                                rejection = "seen_filter";
                                bucketDescription.add(rejection);
                                eligible = false;
                            } else if (!candidate.passesMinToExpire(story)) {
                                rejection = "min_to_expire";
                                bucketDescription.add(rejection);
                                eligible = false;
                            } else if (candidate.filter.accepts(story)) {
                                Object[] args;
                                if (!candidate.passesEviction(story, -1)) {
                                    // Produces text such as "seen_eviction: [-1, N]", where N is
                                    // the bucket's A5X(120) value and -1 is the same constant
                                    // passed to passesEviction.
                                    args = new Object[]{"seen", -1, Integer.valueOf(candidate.bucket.A5X(120))};
                                    bucketDescription.add(String.format("%s_eviction: [%s, %s]", args));
                                    eligible = false;
                                } else if (candidate.isRead(story, -1)) {
                                    if (!candidate.hasExpiry(story)) {
                                        rejection = "expired_eviction";
                                        bucketDescription.add(rejection);
                                        eligible = false;
                                    } else if (candidate.isLocal(story)) {
                                        bucketDescription.add(ExtraObjectsMethodsForWeb.$const$string(238));
                                        eligible = true;
                                    } else {
                                        rejection = "local_eviction";
                                        bucketDescription.add(rejection);
                                        eligible = false;
                                    }
                                } else {
                                    // Reached when isRead returns false; records "read_eviction:
                                    // [-1, N]" with N taken from the bucket's A5X(119) value.
                                    args = new Object[]{"read", -1, Integer.valueOf(candidate.bucket.A5X(119))};
                                    bucketDescription.add(String.format("%s_eviction: [%s, %s]", args));
                                    eligible = false;
                                }
                            } else {
                                rejection = "bucket_filter";
                                bucketDescription.add(rejection);
                                eligible = false;
                            }
                        }
                        // A rejected candidate is cleared so the loop moves on to the story's next
                        // bucket type instead of returning it.
                        if (!eligible) {
                            candidate = null;
                        }
                    }
                    if (candidate != null) {
                        return candidate;
                    }
                }
            }
        } else if (item instanceof PymkItem) {
            BucketHolder pymkBucket = getBucket(this, GraphQLNotificationBucketType.PYMK);
            if (pymkBucket != null && pymkBucket.matches(item, -1, -1)) {
                return pymkBucket;
            }
        }
        return null;
    }

    /**
     * Builds one BucketHeaderModel per visible bucket, in map order, all under bucketsLock. A
     * holder's cached headerModel is reused as is, so code that changes a holder's items must null
     * that cache or the row keeps showing the old item snapshot.
     */
    public static ImmutableList buildBucketRows(NotificationBucketCollection notificationBucketCollection) {
        ImmutableList.Builder builder = ImmutableList.builder();
        synchronized (notificationBucketCollection.bucketsLock) {
            boolean emptyBuckets = true;
            for (Map.Entry entry : (Set<Map.Entry>) notificationBucketCollection.bucketsByType.entrySet()) {
                BucketHolder bucketHolder = (BucketHolder) entry.getValue();
                // A WIDGETS_CENTER bucket whose A9z(45) is non-null gets one
                // WidgetsCenterNotification appended after its items were cleared.
                // hasWidgetsCenterItem stops a second copy on later builds, and dropping the
                // header cache makes the row include it.
                if (bucketHolder.bucket.A6a() == GraphQLNotificationBucketType.WIDGETS_CENTER && bucketHolder.bucket.A9z(45) != null && !hasWidgetsCenterItem(bucketHolder.items)) {
                    WidgetsCenterNotification widgetsCenterNotification = new WidgetsCenterNotification(bucketHolder.bucket.A9z(45), null);
                    bucketHolder.items.add(widgetsCenterNotification);
                    bucketHolder.headerModel = null;
                }
                if (notificationBucketCollection.isBucketVisible(bucketHolder)) {
                    emptyBuckets = false;
                    String title = null;
                    String subtitle = null;
                    View.OnClickListener headerClickListener = null;
                    String footerLabel = null;
                    View.OnClickListener footerClickListener = null;
                    BucketHeaderModel bucketHeaderModel = bucketHolder.headerModel;
                    if (bucketHeaderModel == null) {
                        // The row gets its own copy of the items, so later additions to the holder
                        // do not change a model that is already built.
                        ImmutableList itemList = ImmutableList.copyOf(bucketHolder.items);
                        String key = bucketHolder.bucket.A6a().name();
                        boolean isFeedbackTiles = bucketHolder.bucket.A6a() == GraphQLNotificationBucketType.FEEDBACK_TILES;
                        boolean hasHeader = false;
                        // The title, subtitle and click listener are filled only when the holder
                        // has a header provider; otherwise hasHeader stays false and those values
                        // remain null.
                        if (bucketHolder.hasHeaderProvider()) {
                            hasHeader = true;
                            GSTModelShape1S0000000 titleModel = bucketHolder.bucket.A9t(1580);
                            if (titleModel != null) {
                                title = titleModel.AA9(523);
                            }
                            subtitle = bucketHolder.headerProvider.getSubtitle();
                            headerClickListener = bucketHolder.headerProvider.getClickListener();
                        }
                        // The footer state is created lazily from the holder's footer provider and
                        // then kept across builds; a NONE mode leaves the footer fields null.
                        if (bucketHolder.footerState == null) {
                            bucketHolder.footerState = new FooterState(bucketHolder.footerProvider);
                        }
                        boolean hasFooter = false;
                        if (bucketHolder.footerState.mode != FooterMode.NONE) {
                            hasFooter = true;
                            footerLabel = bucketHolder.footerProvider.getSubtitle();
                            footerClickListener = bucketHolder.footerProvider.getClickListener();
                        }
                        BucketCaption caption = bucketHolder.caption;
                        bucketHeaderModel = new BucketHeaderModel(key, hasHeader, title, subtitle, null, headerClickListener, hasFooter, footerLabel, footerClickListener, itemList, isFeedbackTiles, caption);
                        bucketHolder.headerModel = bucketHeaderModel;
                    }
                    builder.add(bucketHeaderModel);
                }
            }
            // When no bucket is visible, one untitled row with no header or footer holds a copy of
            // the notifications list, so the result always has at least one element.
            if (emptyBuckets) {
                builder.add(new BucketHeaderModel(null, false, null, null, null, null, false, null, null, ImmutableList.copyOf(notificationBucketCollection.notifications), false, BucketCaption.EMPTY));
            }
        }
        return builder.build();
    }

    /**
     * Scans by type only; an empty iterable gives false.
     */
    private static boolean hasWidgetsCenterItem(Iterable items) {
        for (Object item : items) {
            if (item instanceof WidgetsCenterNotification) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each notification id, returns the tried bucket types and their outcomes in ArrayList
     * string form, e.g. "[TYPE_A, max_count, TYPE_B, bucket DNE]". A later story with the same id
     * overwrites the earlier entry. Afterwards the buckets are filled again.
     */
    public static Map describeBuckets(NotificationBucketCollection notificationBucketCollection) {
        HashMap descriptions = new HashMap<>();
        List notificationList = notificationBucketCollection.notifications;
        // Buckets are reset first, so count checks see empty buckets.
        // Afterwards, the notifications are added back to the buckets.
        notificationBucketCollection.resetBuckets();
        for (FeedStoryModel notification : (List<FeedStoryModel>) notificationList) {
            ArrayList bucketDescription = new ArrayList<>();
            // Nothing is placed in a bucket inside this loop, so each story's description is
            // computed independently of the stories before it.
            notificationBucketCollection.findEligibleBucket(notification, bucketDescription);
            descriptions.put(notification.getId(), bucketDescription.toString());
        }
        // saveToList is false because notifications already holds these stories; true would append
        // each of them a second time.
        addNotifications(notificationBucketCollection, false, notificationList, notificationBucketCollection.secondaryNotifications);
        return descriptions;
    }

    /**
     * Empties every bucket, its cached header and the id-to-type map, but keeps the configured
     * holders themselves, then drops bucketList; callers refill the buckets through
     * addNotifications.
     */
    private void resetBuckets() {
        synchronized (this.bucketsLock) {
            for (BucketHolder bucketHolder : (Collection<BucketHolder>) this.bucketsByType.values()) {
                bucketHolder.items.clear();
                bucketHolder.headerModel = null;
            }
            this.typeByItemId.clear();
        }
        clearBucketList(this);
    }

    /**
     * Performs a full refill under one bucketsLock hold: it makes sure buckets are loaded, empties
     * them, then re-places notifications and afterwards secondaryNotifications, so an id present
     * in both lists is placed from notifications. The Tracer section is closed in finally even if
     * placement throws.
     */
    public static void setNotifications(NotificationBucketCollection notificationBucketCollection) {
        List[] listArr = {notificationBucketCollection.notifications, notificationBucketCollection.secondaryNotifications};
        Tracer.A03("NotificationsBucketedFeedCollection.setNotifications");
        try {
            if (!notificationBucketCollection.enabled) {
                synchronized (notificationBucketCollection.bucketsLock) {
                    // rebuildBuckets calls back into this method after loading. The nested call
                    // finds a non-empty map with needsReload cleared and returns early from
                    // rebuildBuckets, so the recursion stays one level deep unless needsReload was
                    // set again in between.
                    rebuildBuckets(notificationBucketCollection);
                    notificationBucketCollection.resetBuckets();
                    addNotifications(notificationBucketCollection, false, listArr);
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    public static void clearBucketList(NotificationBucketCollection notificationBucketCollection) {
        synchronized (notificationBucketCollection.listLock) {
            notificationBucketCollection.bucketList = null;
        }
    }

    /**
     * Does nothing when buckets exist and the config cache does not ask for a reload. Otherwise it
     * takes the configuration list from BucketConfigCache, filling it first if it is null or
     * empty, and builds a fresh holder per entry. It then swaps in the new map, discarding items
     * held by the old holders.
     */
    public static final void rebuildBuckets(NotificationBucketCollection notificationBucketCollection) {
        synchronized (notificationBucketCollection.bucketsLock) {
            if (!notificationBucketCollection.bucketsByType.isEmpty() && !notificationBucketCollection.bucketConfigCache.needsReload) {
                return;
            }
            BucketConfigCache bucketConfigCache = notificationBucketCollection.bucketConfigCache;
            Resources resources = notificationBucketCollection.resources;
            ImmutableList buckets;
            synchronized (bucketConfigCache) {
                ImmutableList cachedBuckets = bucketConfigCache.cachedBuckets;
                if (cachedBuckets == null || cachedBuckets.isEmpty()) {
                    String currentLocale = ((CountryLocaleProvider) bucketConfigCache.localeProvider).getLocale().toString();
                    int totalBuckets = bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.ROOT).build("total_buckets/"), 0);
                    String prevLocale = bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.ROOT).build("locale/"), null);
                    // The type-to-index map is rebuilt on every load; if two stored buckets share
                    // a type, the later index wins.
                    bucketConfigCache.bucketIndexByType = new HashMap<>();
                    ImmutableList immutableList;
                    // Stored settings are used only when at least one bucket was saved and the
                    // saved locale equals the current one. For example, a configuration stored
                    // under "en_US" is ignored once the locale reports "fr_FR", and the single
                    // fallback bucket is built instead.
                    if (totalBuckets > 0 && currentLocale.equals(prevLocale)) {
                        // Rebuild the bucket models from the stored configuration
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        for (int i = 0; i < totalBuckets; i++) {
                            // Each stored bucket i is assembled from per-bucket preference keys.
                            // Numeric limits default to -1 when absent and hide_cooldown_min
                            // defaults to 0. A missing or unknown type or seen filter becomes
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the required and blocking type
                            // lists come from splitList.
                            GSMBuilderShape0S0000000 bucketBuilder = GSTModelShape1S0000000.A1M("NotificationBucket", GraphQLGraphService.getService(), 1);
                            GSMBuilderShape0S0000000 titleBuilder = GSTModelShape1S0000000.A1J(GraphQLGraphService.getService(), 20);
                            GSMBuilderShape0S0000000 iconBuilder = (GSMBuilderShape0S0000000) (Object) GraphQLGraphService.getService()
                                    .newTreeBuilder("Image", GSMBuilderShape0S0000000.class, 1794057722);
                            if (bucketConfigCache.bucketIndexByType != null) {
                                GraphQLNotificationBucketType bucketType = (GraphQLNotificationBucketType) EnumHelper.A00(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i))
                                        .build("bucket_type/"), null),
                                        GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                ((BucketTreeEditor) bucketBuilder).setEnum(StringConstants2.$const$string(54), bucketType);
                                bucketConfigCache.bucketIndexByType.put(bucketType, i);
                            }
                            ((BucketTreeEditor) bucketBuilder)
                                    .setEnum("bucket_category",
                                    (GraphQLNotificationBucketCategory) EnumHelper.A00(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i))
                                    .build("bucket_category/"), null), GraphQLNotificationBucketCategory.A01));
                            titleBuilder.A0G(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("title_text/"), null), 39);
                            bucketBuilder.A0E(titleBuilder.A07(33), 66);
                            iconBuilder.A0G(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("icon_uri/"), null), 43);
                            iconBuilder.A0B(bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("icon_width/"), -1), 12);
                            iconBuilder.A0B(bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("icon_height/"), -1), 2);
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setTree("icon",
                                    (GSTModelShape1S0000000) ((TreeBuilderJNI) iconBuilder)
                                    .getResult(GSTModelShape1S0000000.class, 1794057722));
                            ((BucketTreeEditor) bucketBuilder)
                                    .setEnum("seen_filter",
                                    (GraphQLNotificationSeenFilter) EnumHelper.A00(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i))
                                    .build("seen_filter/"), null),
                                    GraphQLNotificationSeenFilter.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("max_count",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("max_count/"), -1));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("max_impression_count",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("max_impression_count/"), -1));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("min_to_expire",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("min_to_expire/"), -1));
                            ((BucketTreeEditor) bucketBuilder)
                                    .setStringList("required_bucket_types",
                                    ImmutableList.copyOf(BucketConfigCache.splitList(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i))
                                    .build("required_bucket_types/"), null))));
                            ((BucketTreeEditor) bucketBuilder)
                                    .setStringList("blocking_bucket_types",
                                    ImmutableList.copyOf(BucketConfigCache.splitList(bucketConfigCache.settings.getString((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i))
                                    .build("blocking_bucket_types/"), null))));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("sec_to_evict_seen",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("sec_to_evict_seen/"), -1));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("sec_to_evict_read",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("sec_to_evict_read/"), -1));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("sort_key_index",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("sort_key_index/"), -1));
                            ((TreeBuilderJNI) bucketBuilder)
                                    .setInt("hide_cooldown_min",
                                    bucketConfigCache.settings.getInt((PrefKey) ((ConfigKeyBuilder) BucketConfigKeys.forBucket(i)).build("hide_cooldown_min/"), 0));
                            builder.add(bucketBuilder.A07(32));
                        }
                        immutableList = builder.build();
                    } else {
                        // No stored configuration for this locale: use a single fallback bucket
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        GSMBuilderShape0S0000000 bucketBuilder = GSTModelShape1S0000000.A1M("NotificationBucket", GraphQLGraphService.getService(), 1);
                        GSMBuilderShape0S0000000 titleBuilder = GSTModelShape1S0000000.A1J(GraphQLGraphService.getService(), 20);
                        GraphQLNotificationBucketType bucketType = GraphQLNotificationBucketType.FALLBACK;
                        ((BucketTreeEditor) bucketBuilder).setEnum(StringConstants2.$const$string(54), bucketType);
                        // The fallback bucket takes its title from a string resource, has its seen
                        // filter set to ALL, and gets no count or eviction settings.
                        titleBuilder.A0G(resources.getString(2131893935), 39);
                        bucketBuilder.A0E(titleBuilder.A07(33), 66);
                        ((BucketTreeEditor) bucketBuilder).setEnum("seen_filter", GraphQLNotificationSeenFilter.ALL);
                        builder.add(bucketBuilder.A07(32));
                        immutableList = builder.build();
                    }
                    // The built list is cached, and a config listener is registered with a
                    // callback that carries the locale used for this load.
                    bucketConfigCache.cachedBuckets = immutableList;
                    BucketConfigSubscriber bucketConfigSubscriber = bucketConfigCache.subscriber;
                    ConfigLoadCallback configLoadCallback = new ConfigLoadCallback(bucketConfigCache, currentLocale);
                    bucketConfigSubscriber.configProvider.addListener(new ConfigListener(bucketConfigSubscriber, configLoadCallback));
                }
                // Cleared whether or not a new list was built, so the early return at the top of
                // this method applies on the next call.
                bucketConfigCache.needsReload = false;
                buckets = bucketConfigCache.cachedBuckets;
            }
            LinkedHashMap bucketMap = new LinkedHashMap<>();
            int bucketCount = buckets.size();
            // Holders are created in configuration order. If two entries share a type name, the
            // later holder replaces the earlier one but keeps the earlier entry's position in the
            // LinkedHashMap.
            for (int i = 0; i < bucketCount; i++) {
                GSTModelShape1S0000000 bucket = (GSTModelShape1S0000000) buckets.get(i);
                String key = bucket.A6a().name();
                BucketFactories bucketFactories = notificationBucketCollection.bucketFactories;
                BucketHolder bucketHolder;
                // Types with ordinals 7, 10, 17 and 20 get a SimpleBucketHolder from the simple
                // provider; every other type gets a DefaultBucketHolder, which also receives an
                // impression logger.
                switch (bucket.A6a().ordinal()) {
                    case 7:
                    case 10:
                    case 17:
                    case 20:
                        {
                            APAProviderShape0S0000000 provider = bucketFactories.simpleBucketProvider;
                            bucketHolder = new SimpleBucketHolder(bucket, BucketConfigCache.fromProvider(provider), new BucketPolicy(provider), new BucketEvictionPolicy(provider), new BucketComparator(), MonotonicClock.get());
                            break;
                        }
                    default:
                        {
                            APAProviderShape0S0000000 provider = bucketFactories.defaultBucketProvider;
                            bucketHolder = new DefaultBucketHolder(provider, bucket, BucketConfigCache.fromProvider(provider), new BucketPolicy(provider), new BucketEvictionPolicy(provider), new BucketComparator(), new BucketImpressionLogger(provider),
                                    MonotonicClock.get());
                            break;
                        }
                }
                bucketMap.put(key, bucketHolder);
            }
            // The map is replaced in one assignment under bucketsLock, so readers holding the lock
            // see either the old or the new set of holders, never a partly built one.
            notificationBucketCollection.bucketsByType = bucketMap;
        }
        // Fills the new, still empty holders; when enabled is true this call does nothing and the
        // holders stay empty.
        setNotifications(notificationBucketCollection);
    }

    /**
     * Places each item of each list, in argument order, using findEligibleBucket without a
     * description. Since the max_count check compares against items already placed in this pass,
     * earlier items can fill a bucket and push later ones to their next listed type or leave them
     * unplaced.
     */
    public static final void addNotifications(NotificationBucketCollection notificationBucketCollection, boolean saveToList, List... itemLists) {
        synchronized (notificationBucketCollection.bucketsLock) {
            // Holds the ids seen in this call, shared across all the lists, so a story is placed
            // at most once per call. Stories with a null id and non-story items are never
            // deduplicated.
            HashSet needIndex = new HashSet<>();
            for (List itemsToAdd : itemLists) {
                if (itemsToAdd != null && !itemsToAdd.isEmpty()) {
                    for (Object item : itemsToAdd) {
                        boolean isFeedItem = item instanceof FeedStoryModel;
                        if (isFeedItem) {
                            FeedStoryModel story = (FeedStoryModel) item;
                            // Skip items whose id was already added
                            if (story.getId() != null && !needIndex.add(story.getId())) {
                                continue;
                            }
                        }
                        BucketHolder bestBucket = notificationBucketCollection.findEligibleBucket(item, null);
                        // With saveToList, a newly seen story is appended to notifications even
                        // when no bucket accepts it; a duplicate id was skipped above and is not
                        // appended.
                        if (saveToList && isFeedItem) {
                            notificationBucketCollection.notifications.add((FeedStoryModel) item);
                        }
                        if (bestBucket != null) {
                            bestBucket.items.add(item);
                            // Dropping the cached header makes buildBucketRows take a new snapshot
                            // that includes this item.
                            bestBucket.headerModel = null;
                            if (isFeedItem) {
                                String itemId = ((FeedStoryModel) item).getId();
                                notificationBucketCollection.typeByItemId.put(itemId, bestBucket.bucket.A6a().name());
                            }
                        }
                    }
                }
            }
            // Makes a second pass over every bucket: a holder with more than one item whose
            // needsRebuild reports true also loses its cached header. Taking bucketsLock again
            // here is harmless because the thread already holds it.
            synchronized (notificationBucketCollection.bucketsLock) {
                if (!notificationBucketCollection.bucketsByType.isEmpty()) {
                    for (BucketHolder bucketHolder : (Collection<BucketHolder>) notificationBucketCollection.bucketsByType.values()) {
                        if (bucketHolder != null) {
                            if (bucketHolder.items.size() > 1 && bucketHolder.needsRebuild()) {
                                bucketHolder.headerModel = null;
                            }
                        }
                    }
                }
            }
        }
        // Runs after this method's bucketsLock block; when called from setNotifications, the outer
        // bucketsLock is still held at this point.
        clearBucketList(notificationBucketCollection);
    }

    /**
     * Returns true only when the bucket has items or may be shown empty, is not full, is not of
     * FALLBACK type, is not blocked by an earlier visible bucket, and has every required type
     * visible. Other buckets' visibility is checked recursively with the same rules.
     */
    private boolean isBucketVisible(BucketHolder bucketHolder) {
        GraphQLNotificationBucketType bucketType = bucketHolder.bucket.A6a();
        if (bucketHolder.items.isEmpty()) {
            // An empty bucket is only shown when its caption and header allow it
            boolean showEmpty = bucketHolder.caption.showsWhenEmpty() && bucketHolder.hasHeaderProvider();
            if (!showEmpty) {
                return false;
            }
        }
        if (!bucketHolder.isFull() && bucketType != GraphQLNotificationBucketType.FALLBACK) {
            // Hidden if a visible bucket ordered before it has a blocking type
            boolean blocked = false;
            ImmutableList blockingTypes = bucketHolder.bucket.AA7(50);
            if (!blockingTypes.isEmpty()) {
                synchronized (this.bucketsLock) {
                    // Only holders ahead of this one in map order are checked, because the loop
                    // stops when it reaches the entry with this bucket's own type.
                    for (BucketHolder other : (Collection<BucketHolder>) this.bucketsByType.values()) {
                        GraphQLNotificationBucketType otherType = other.bucket.A6a();
                        if (otherType == bucketHolder.bucket.A6a()) {
                            break;
                        }
                        if (blockingTypes.contains(otherType.name()) && isBucketVisible(other)) {
                            blocked = true;
                            break;
                        }
                    }
                }
            }
            if (!blocked) {
                // Every required bucket type has to be visible
                ImmutableList requiredTypes = bucketHolder.bucket.AA7(441);
                if (requiredTypes != null && !requiredTypes.isEmpty()) {
                    // Each map entry whose type is listed and visible counts once. For example,
                    // required types [A, B] with both visible count 2, then 1, then 0, and return
                    // true. A listed type with no bucket, or a type listed twice, keeps the count
                    // above zero, so the result is false.
                    int requiredTypesRemaining = requiredTypes.size();
                    synchronized (this.bucketsLock) {
                        for (BucketHolder other : (Collection<BucketHolder>) this.bucketsByType.values()) {
                            if (requiredTypes.contains(other.bucket.A6a().name()) && isBucketVisible(other) && --requiredTypesRemaining == 0) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
