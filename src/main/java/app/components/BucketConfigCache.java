package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The notifications bucket configuration, one per app: read from the stored settings for the
 * current locale into bucket models, kept until a newer configuration marks it for reload.
 */
public final class BucketConfigCache {
    private static BucketConfigCache instance;
    private final ServiceLocator app;
    public final FbSharedPreferences settings;
    public final Object localeProvider;
    public final BucketConfigSubscriber subscriber = new BucketConfigSubscriber();
    public ImmutableList cachedBuckets;
    public boolean needsReload = true;
    public Map bucketIndexByType;

    private BucketConfigCache(ServiceLocator app) {
        this.app = app;
        this.settings = ServiceLocator.getSingleton(34166, app);
        this.localeProvider = ServiceLocator.getSingleton(9857, app);
    }

    public static synchronized BucketConfigCache getInstance(InjectorLike injector) {
        ServiceLocator app = injector.getApplicationInjector();
        if (instance == null || instance.app != app) {
            instance = new BucketConfigCache(app);
        }
        return instance;
    }

    public static BucketConfigCache fromProvider(InjectorLike provider) {
        return getInstance(provider);
    }

    /** The comma-separated names of a stored list; none for a missing one. */
    public static Iterable<String> splitList(String list) {
        return list == null ? ImmutableList.of() : Splitter.on(',').trimResults().omitEmptyStrings().split(list);
    }
}
