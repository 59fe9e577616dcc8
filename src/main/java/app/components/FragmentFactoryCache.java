/*
 * Maps integer ids to fragment factories, building each factory on its first request and keeping
 * it for later calls. getInstance lazily creates one shared cache tied to the application
 * injector. getFragmentFactory looks the id up in a SparseArray under that array's lock. On a miss
 * it picks the id in a switch, and either instantiates a named factory class by reflection or
 * wraps a named class in a DefaultFragmentFactory. It then initializes the result with a Context
 * obtained through the scoped provider and stores it. Ids without a case yield null and are never
 * stored, and class-loading or instantiation failures surface as RuntimeException.
 */
package app.components;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.common.fragmentfactory.DefaultFragmentFactory;

import javax.inject.Singleton;

/**
 * The constructor is private, and getInstance is the only code here that calls it, keeping the
 * result in a static field so callers share one cache object.
 */
@Singleton
public final class FragmentFactoryCache {
    /**
     * Shared reference set once by getInstance. It is volatile so a thread reading it on the
     * unlocked fast path sees a fully constructed object once another thread has assigned it
     * inside the lock.
     */
    private static volatile FragmentFactoryCache instance;
    /**
     * Cache keyed by the int id with FragmentFactory values, so keys are stored without boxing.
     * SparseArray has no locking of its own, so every get and put in getFragmentFactory
     * synchronizes on this array object. Null is never put, so a null from get always means a
     * miss.
     */
    private final SparseArray fragmentFactories = new SparseArray();
    /**
     * Provider passed to ServiceLocator.get whenever a freshly built factory needs its Context.
     * The constructor sets it, and every factory this cache creates is initialized through it.
     */
    private ScopedProvider scopedProvider;

    /**
     * Private, so instances come only from getInstance, which passes the injector returned by
     * getApplicationInjector rather than the caller's injector.
     */
    private FragmentFactoryCache(InjectorContext injector) {
        // Built once from the injector. The same provider serves every later initialize call, so
        // all cached factories draw their Context from one source.
        this.scopedProvider = new ScopedProvider(2, injector);
    }

    /**
     * Returns the shared cache and creates it on the first call that reaches construction. Once
     * instance is set, the injector argument is ignored and the stored object is returned
     * unchanged.
     */
    public static final FragmentFactoryCache getInstance(InjectorContext injector) {
        // Unlocked fast path: after the volatile field is set, callers never enter the monitor.
        if (instance == null) {
            // Class-level lock, so at most one thread at a time runs the creation block.
            synchronized (FragmentFactoryCache.class) {
                // Construction happens only when enter returns a non-null guard. When it returns
                // null, the block is skipped and the method returns whatever instance holds at
                // that moment, which can still be null.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
                if (scopeGuard != null) {
                    try {
                        // Replaces the caller's injector with the application injector before
                        // construction, so the cache and its provider are bound to that injector
                        // whichever injector the first caller held.
                        injector = injector.getApplicationInjector();
                        // Assigned while the lock is held; the volatile write makes the finished
                        // object visible to the fast-path check in other threads.
                        instance = new FragmentFactoryCache(injector);
                    } finally {
                        // Runs in finally so the guard is closed even if getApplicationInjector or
                        // the constructor throws. The exception then propagates and instance keeps
                        // its previous value.
                        scopeGuard.close();
                    }
                }
            }
        }
        // Reads the volatile field after the lock is released, returning either the object just
        // built or one built earlier by another thread.
        return instance;
    }

    /**
     * Empty body: getFragmentFactory calls it on each cache miss before choosing a factory, and it
     * leaves the result unaffected.
     */
    private void preload(int id) {
    }

    /**
     * Returns the initialized factory for id, or null when the switch has no case for it. Example:
     * the first call with 9 misses, loads PageIdentityFragmentFactory, initializes it and stores
     * it under 9, and a second call with 9 returns that same object from the array without
     * reflection. A call with 10 reaches default, returns null and stores nothing, so every such
     * call runs the switch again.
     */
    public final FragmentFactory getFragmentFactory(int id) {
        FragmentFactory fragmentFactory;
        // Lookup and insert are two separate locked sections, so class loading, construction and
        // initialize run without holding the array lock. Two threads that miss on the same id at
        // the same time can each build a factory; the later put replaces the earlier entry.
        synchronized (this.fragmentFactories) {
            fragmentFactory = (FragmentFactory) this.fragmentFactories.get(id);
        }
        // Because only initialized factories are stored, a non-null hit can be returned as is.
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        preload(id);
        // Declared as Object because the two kinds of case produce different expressions, a cast
        // newInstance result or a new DefaultFragmentFactory. Both are cast back to
        // FragmentFactory for initialize and for the return.
        Object factory;
        // InstantiationException and IllegalAccessException from any case's newInstance are not
        // caught per case; they escape the case's own try and are handled after the switch by this
        // outer try.
        try {
            preload(id);
            // Each id maps either to a factory class created by reflection or to a fragment class wrapped in a DefaultFragmentFactory
            switch (id) {
                // Id 9 is the lowest id handled; 0 through 8 and any negative id reach default.
                // The single-argument Class.forName resolves the name through the class loader of
                // this class, then newInstance runs the public no-argument constructor. The cast
                // throws ClassCastException, which nothing here catches, if the loaded class does
                // not implement FragmentFactory.
                case 9:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageIdentityFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 15: reflection path like 9; ids 10 to 14 have no case and return null.
                case 15:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.feed.activity.ProfileListFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 16: reflection path; a missing class becomes a RuntimeException whose cause
                // is the ClassNotFoundException, and the cache is left untouched.
                case 16:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.feed.activity.ReactorsListFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 27: ids 17 to 26 return null. Here only Class.forName runs and its Class
                // object goes to the DefaultFragmentFactory constructor, so no constructor of the
                // named class is called in this method and the outer instantiation handlers cannot
                // fire for this id.
                case 27:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.friending.center.FriendsCenterHomeFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 45: wrap path; 28 to 44 return null. Class.forName initializes the class it
                // loads, so its static initializers run during this first request.
                case 45:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.photos.fragment.GroupAlbumPandoraFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 48: reflection path; 46 and 47 return null. One factory instance is created
                // and then reused for every later request for 48.
                case 48:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.events.GroupEventsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 53: wrap path; 49 to 52 return null. A new DefaultFragmentFactory is built
                // per id, so two ids naming the same class would still get separate cache entries.
                case 53:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.photos.fragment.GroupPhotosViewPagerContainerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 55: wrap path; 54 returns null. The break sits inside the try, so control
                // leaves the switch only after the assignment has succeeded.
                case 55:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.settings.GroupSubscriptionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 56: wrap path; if the class cannot be found, factory stays unassigned and the
                // thrown RuntimeException also skips initialize and caching.
                case 56:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 63: wrap path; 57 to 62 return null.
                case 63:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.pinnedpost.GroupsPinnedPostsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 68: reflection path; 64 to 67 return null. Several ids, such as 68, 69, 91
                // and 92, load different factory classes from one package, each cached under its
                // own id.
                case 68:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageInformationFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 69: reflection path; the cast is checked only at run time, so naming an
                // existing class that is not a FragmentFactory fails here rather than at compile
                // time.
                case 69:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageResidenceFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 71: reflection path; 70 returns null.
                case 71:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.quickpromotion.ui.QuickPromotionTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 74: wrap path; 72 and 73 return null.
                case 74:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 75: wrap path. Its catch handles only ClassNotFoundException, so errors from
                // class initialization, such as ExceptionInInitializerError, propagate unchanged.
                case 75:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.reviews.ui.UserReviewsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 78: reflection path; 76 and 77 return null.
                case 78:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.cohosts.listview.EventHostsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 79: reflection path. An IllegalAccessException from a non-public class or
                // constructor is wrapped by the handler after the switch, not by this case.
                case 79:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.permalink.guestlist.EventGuestListFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 80: wrap path; the wrapper is initialized with the same Context source as the
                // reflection-built factories.
                case 80:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.events.notificationsettings.EventsNotificationSettingsComponentFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 85: reflection path; 81 to 84 return null.
                case 85:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.permalink.threadedcomments.CommentPermalinkFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 89: reflection path; 86 to 88 return null.
                case 89:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.friendlist.FriendListFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 91: reflection path; 90 returns null.
                case 91:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageAlbumFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 92: reflection path, loading a different class from the same package as 91.
                case 92:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageVideoHubFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 94: wrap path; 93 returns null.
                case 94:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.surface.fragments.reaction.BasePagesReactionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 95: wrap path. Every case throws the same message, so the class name inside
                // the cause is what identifies the failing id.
                case 95:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.reaction.ui.fragment.ReactionShowMoreAttachmentsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 107: wrap path; 96 to 106 have no case and return null.
                case 107:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.search.results.fragment.photos.SearchResultsPandoraPhotoFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 110: wrap path; 108 and 109 return null.
                case 110:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.crowdsourcing.suggestedits.fragment.SuggestEditsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 111: reflection path; unlike the wrap path, the factory's constructor runs
                // inside this call.
                case 111:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.places.create.citypicker.CityPickerFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 114: wrap path; 112 and 113 return null.
                case 114:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.localcontent.menus.structured.StructuredMenuTabPagerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 115: reflection path. Class.newInstance passes through any exception the
                // constructor itself throws, unwrapped, so only the caught types below are
                // converted to RuntimeException.
                case 115:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.places.pagetopics.CategoryPickerFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 118: wrap path; 116 and 117 return null.
                case 118:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 120: reflection path; 119 returns null.
                case 120:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageManagerCoverPhotoFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 122: wrap path; 121 returns null.
                case 122:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.localcontent.menus.PagePhotoMenuFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 123: wrap path, with a class distinct from the one for 122 and its own cache
                // entry.
                case 123:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.localcontent.menus.AddPhotoMenuFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 125: reflection path; 124 returns null.
                case 125:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.commerce.publishing.fragments.AdminProductFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 126: reflection path; 125 through 128 form a run of consecutive reflection
                // cases.
                case 126:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageEventsListFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 127: reflection path.
                case 127:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.commerce.storefront.fragments.StorefrontFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 128: reflection path; 127 and 128 load different factories from one package,
                // each cached separately.
                case 128:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.commerce.storefront.fragments.CollectionViewFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 130: reflection path; 129 returns null.
                case 130:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageVideoListAllVideosFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 131: wrap path.
                case 131:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.events.invite.CaspianFriendSelectorFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 133: wrap path; 132 returns null.
                case 133:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.maps.GenericMapsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 134: reflection path.
                case 134:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageServiceFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 136: reflection path; 135 returns null.
                case 136:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageCallToActionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 137: wrap path.
                case 137:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 139: reflection path; 138 returns null, as does every id from 140 to 155.
                case 139:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageInsightsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 156: reflection path, the first case after the gap from 140 to 155.
                case 156:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.commerce.publishing.fragments.AdminAddShopFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 157: reflection path.
                case 157:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.commerce.publishing.fragments.AdminEditShopFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 158: reflection path; the result is cached under 158 like any other
                // reflection-built factory.
                case 158:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.fbreact.fragment.FbReactFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 164: reflection path; 159 to 163 return null.
                case 164:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.create.ui.host.EventCreationHostSelectionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 174: wrap path; 165 to 173 return null.
                case 174:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 187: reflection path; 175 to 186 return null.
                case 187:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.location.EventsLocationFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 193: wrap path; 188 to 192 return null.
                case 193:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.offers.fragment.OfferDetailPageFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 200: reflection path; 194 to 199 return null.
                case 200:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.marketplace.tab.MarketplaceTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 205: reflection path; 201 to 204 return null.
                case 205:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.growth.friendfinder.FriendFinderIntroFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 225: reflection path; 206 to 224 return null.
                case 225:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.fb4a.react.GeneralGroupsReactFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 228: reflection path; 226 and 227 return null.
                case 228:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageAdminStoriesFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 229: reflection path; the name goes to Class.forName exactly as written, so
                // its spelling must match the real class name.
                case 229:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageVistorPostsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 230: reflection path.
                case 230:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.cancelevent.EventsCancelEventFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 247: wrap path; 231 to 246 return null.
                case 247:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.work.groups.multicompany.GroupCompaniesFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 249: reflection path; 248 returns null.
                case 249:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageSingleServiceFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 250: reflection path.
                case 250:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.notifications.widget.NotificationSettingsAlertsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 260: reflection path; 251 to 259 return null.
                case 260:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageStandaloneTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 262: wrap path; 261 returns null.
                case 262:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.offers.fragment.OfferBarcodeFullscreenFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 268: reflection path; 263 to 267 return null.
                case 268:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.fb4a.react.GroupAdminActivityFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 283: wrap path; 269 to 282 return null. Its class shares the simple name
                // GroupMemberListFragment with id 720 but lives in a different package, so the two
                // ids load different classes.
                case 283:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.GroupMemberListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 284: reflection path; it loads a different class than id 668, whose factory
                // name adds NT.
                case 284:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.tickets.order.nt.EventTicketOrderDetailFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 285: reflection path.
                case 285:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.app.booking.create.CreateBookingAppointmentFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 286: reflection path.
                case 286:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.app.booking.create.PageServiceSelectorFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 290: reflection path; 287 to 289 return null.
                case 290:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.channels.ChannelsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 292: reflection path; 291 returns null.
                case 292:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageJobsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 294: reflection path; 293 returns null.
                case 294:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 300: reflection path; 295 to 299 return null.
                case 300:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageEditTabOrderFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 301: reflection path.
                case 301:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.AllTemplatesFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 302: reflection path.
                case 302:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.followpage.PagesSubscriptionSettingsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 303: reflection path.
                case 303:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.followpage.PagesUserNotificationSettingsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 305: reflection path; 304 returns null.
                case 305:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.nativetemplates.fb.shell.fb4a.NativeTemplatesFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 306: reflection path.
                case 306:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PagesConfigureActionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 310: wrap path; 307 to 309 return null.
                case 310:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberpicker.custominvite.CustomInviteMessageFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 314: reflection path; 311 to 313 return null.
                case 314:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageEditAddTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 320: reflection path; 315 to 319 return null.
                case 320:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageConfigureCallToActionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 332: reflection path; 321 to 331 return null.
                case 332:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.saved2.lists.ui.SavedListsCreationFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 343: reflection path; 333 to 342 return null.
                case 343:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.create.nux.EventCreationEntryNuxFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 344: reflection path.
                case 344:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.pagecalendar.PageEventCalendarAllEventsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 350: wrap path; 345 to 349 return null.
                case 350:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 351: reflection path.
                case 351:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.photos.albums.fragment.AlbumFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 352: reflection path.
                case 352:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.memberrequests.GroupsMemberRequestsComponentsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 356: reflection path; 353 to 355 return null.
                case 356:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.ApplyTemplateConfirmFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 359: reflection path; 357 and 358 return null.
                case 359:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.create.categoryselection.CategorySelectionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 365: wrap path; 360 to 364 return null.
                case 365:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.notifications.settings.fragment.NotificationSettingsConfirmContactPointFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 366: reflection path.
                case 366:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.fbreact.cityguides.CityGuidesFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 368: wrap path; 367 returns null.
                case 368:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.notifications.settings.fragment.NotificationSettingsAddContactPointFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 370: reflection path; 369 returns null. Id 698 names a different class whose
                // name adds the prefix Local.
                case 370:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.editsettings.location.GroupEditLocationFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 375: wrap path; 371 to 374 return null.
                case 375:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.fb4a.showpages.fragments.PagesSingleVideoListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 376: wrap path.
                case 376:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.facecast.showpages.ShowPageVideoTypeSelectionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 384: reflection path; 377 to 383 return null.
                case 384:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.tickets.qrcode.QRCodeScanFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 387: reflection path; 385 and 386 return null. This class name ends in
                // HostFactory rather than FragmentFactory, but it gets the same cast and must
                // still implement FragmentFactory.
                case 387:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.requesttime.consumer.ConsumerBookAppointmentFragmentHostFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 401: reflection path; 388 to 400 return null.
                case 401:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageEditCoverFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 406: wrap path; 402 to 405 return null.
                case 406:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.inspiration.settings.InspirationSettingsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 411: wrap path; 407 to 410 return null.
                case 411:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.groupsforpages.GroupLinkedOrLinkablePagesFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 412: wrap path.
                case 412:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.announcements.feed.GroupsAnnouncementsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 414: reflection path; 413 returns null.
                case 414:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageDeepEditFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 415: wrap path.
                case 415:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groupcommerce.composer.SellComposerAudienceViewFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 417: reflection path; 416 returns null.
                case 417:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageNoteDraftsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 420: reflection path; 418 and 419 return null.
                case 420:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageEditButtonsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 423: wrap path; 421 and 422 return null.
                case 423:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.search.results.fragment.photoviewer.SearchResultsPhotoViewerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 424: reflection path.
                case 424:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.groupsforpages.GroupManageAllLinkedPagesFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 426: reflection path; 425 returns null.
                case 426:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.memberrequests.filters.morefilter.GroupMemberRequestMoreFilterFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 429: reflection path; 427 and 428 return null.
                case 429:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.editpage.PageEditTabsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 432: reflection path; 430 and 431 return null.
                case 432:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.requesttime.consumer.ConsumerConfirmationDialogFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 434: reflection path; 433 returns null. Like 387, the name ends in
                // HostFactory and still goes through the FragmentFactory cast.
                case 434:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.requesttime.admin.ConfigureBookNowFragmentHostFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 437: reflection path; 435 and 436 return null.
                case 437:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.faq.PagesFAQQuestionsReorderFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 442: reflection path; 438 to 441 return null.
                case 442:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.faq.PagesFAQVisitorVoteFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 448: reflection path; 443 to 447 return null.
                case 448:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.facecast.toplive.TopLiveLoadingFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 458: reflection path; 449 to 457 return null.
                case 458:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.learning.LearningUnitFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 459: wrap path.
                case 459:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.feedback.ui.VisualPollTabbedFeedbackFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 464: reflection path; 460 to 463 return null.
                case 464:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.surface.ui.header.PageEditCoverAreaFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 469: wrap path; 465 to 468 return null.
                case 469:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.events.multievents.v2.calendar.MultiEventsCalendarFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 472: reflection path; 470 and 471 return null. The class name ends in Factory
                // without the word Fragment, and it is still cast to FragmentFactory.
                case 472:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.fbreact.searchfragment.FbReactFragmentWithSearchTitleBarFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 475: wrap path; 473 and 474 return null.
                case 475:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 476: reflection path.
                case 476:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.gltf.FullscreenGltfFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 480: reflection path; 477 to 479 return null.
                case 480:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.common.surface.ui.header.pagesphotopicker.PagesPhotoPickerFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 481: wrap path.
                case 481:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 483: wrap path; 482 returns null.
                case 483:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.adminjourney.PageAdminJourneyContainerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 485: wrap path; 484 returns null.
                case 485:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.movies.showtimepicker.TheaterPermalinkFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 487: reflection path; 486 returns null, and so does every id from 488 to 500.
                case 487:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.tab.PagesTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 501: reflection path, the first case after the gap from 488 to 500.
                case 501:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.mall.plinks.GroupAlbumsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 502: wrap path; 502 through 505 are consecutive wrap cases.
                case 502:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprulesvoltron.GroupsRulesViewModeFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 503: wrap path.
                case 503:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 504: wrap path.
                case 504:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.posttags.GroupsPostsTagMainFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 505: wrap path.
                case 505:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 507: wrap path; 506 returns null.
                case 507:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditModeFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 509: wrap path; 508 returns null.
                case 509:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.events.tour.TourPermalinkFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 511: reflection path; 510 returns null.
                case 511:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.nativetemplates.fb.screens.FbScreenFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 512: wrap path.
                case 512:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.movies.permalink.MoviesPermalinkFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 516: wrap path; 513 to 515 return null.
                case 516:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.photos.fragment.GroupAllPhotosFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 518: wrap path; 517 returns null.
                case 518:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.app.booking.create.BlockTimeSlotFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 522: reflection path; 519 to 521 return null.
                case 522:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.appeals.GroupsRequestGroupAppealFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 524: reflection path; 523 returns null.
                case 524:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.saved2.lists.ui.SavedListsAddToCollectionFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 527: wrap path; 525 and 526 return null.
                case 527:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.requesttime.appointment.CalendarAdminAppointmentDetailFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 529: reflection path; 528 returns null.
                case 529:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.reportedposts.GroupsNewReportedPostsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 530: reflection path.
                case 530:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.reportedposts.GroupsFlaggedMemberPostsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 536: reflection path; 531 to 535 return null.
                case 536:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.posttags.GroupsTopicsEditTopicsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 545: wrap path; 537 to 544 return null.
                case 545:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.surface.qrcode.fragments.PagesQRCodeConnectOfflineWifiFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 548: wrap path; 546 and 547 return null.
                case 548:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprules.GroupsDeletePostWithFeedbackFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 549: reflection path.
                case 549:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditPinOrderGroupsFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 550: wrap path.
                case 550:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.audience.stories.archive.settings.StoriesArchiveSettingsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 555: wrap path; 551 to 554 return null.
                case 555:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.posttags.GroupsPostTagFeedFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 559: wrap path; 556 to 558 return null.
                case 559:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.posttags.GroupAllPostTagsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 568: wrap path; 560 to 567 return null.
                case 568:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprules.memberview.GroupRulesEnforcementMemberViewFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 572: wrap path; 569 to 571 return null.
                case 572:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 573: wrap path. The class name ends in FragmentHost, and it is handed to
                // DefaultFragmentFactory like the other wrapped classes.
                case 573:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 576: wrap path; 574 and 575 return null.
                case 576:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 582: wrap path; 577 to 581 return null.
                case 582:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 587: wrap path; 583 to 586 return null.
                case 587:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.feedplugins.share.bottomsheet.SharesheetDestinationPickerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 595: wrap path; 588 to 594 return null.
                case 595:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.services.ServicesSetupCreateUpdateFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 597: wrap path; 596 returns null. As with 573, a class named FragmentHost is
                // wrapped rather than instantiated here.
                case 597:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.requesttime.admin.FBAppointmentSettingFragmentHost"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 604: reflection path; 598 to 603 return null.
                case 604:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PageCreationNTFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 607: wrap path; 605 and 606 return null.
                case 607:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 609: wrap path; 608 returns null.
                case 609:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 611: wrap path; 610 returns null.
                case 611:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 617: wrap path; 612 to 616 return null.
                case 617:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.pagecreation.PageCreationDetailsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 619: wrap path; 618 returns null.
                case 619:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 625: wrap path; 620 to 624 return null.
                case 625:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.about.GroupsAboutFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 627: wrap path; 626 returns null.
                case 627:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.requesttime.calendar.shared.RequestedAppointmentTabFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 631: reflection path; 628 to 630 return null.
                case 631:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.athens.surface.AthensSurfaceFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 632: wrap path.
                case 632:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 633: reflection path.
                case 633:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.search.voyager.factory.VoyagerEndpointFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 634: reflection path.
                case 634:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.fb4a.offers.fragment.PageCreateOfferNTFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 638: wrap path; 635 to 637 return null.
                case 638:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groupcommerce.feed.BuySellGroupDiscussionsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 639: wrap path.
                case 639:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groupcommerce.pendingreplies.PendingRepliesFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 642: wrap path; 640 and 641 return null.
                case 642:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.inspiration.InspirationHubFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 643: wrap path.
                case 643:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.requesttime.admin.PMARedirectFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 647: wrap path; 644 to 646 return null.
                case 647:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 651: wrap path; 648 to 650 return null.
                case 651:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.learning.GroupsLearningUnitTabFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 652: wrap path.
                case 652:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.recommendations.GroupsRecommendationsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 654: wrap path; 653 returns null.
                case 654:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.learning.GroupsMentorshipApplicationTabFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 655: wrap path.
                case 655:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.nttab.GroupsNativeTemplatesTabFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 656: wrap path.
                case 656:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.app.booking.create.CreatePersonalEventFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 658: wrap path; 657 returns null.
                case 658:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.feedplugins.graphqlstory.location.FacebookMapsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 660: wrap path; 659 returns null.
                case 660:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.feedplugins.share.bottomsheet.SharesheetPollEndTimePickerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 661: wrap path.
                case 661:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 663: wrap path; 662 returns null.
                case 663:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 664: wrap path.
                case 664:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 666: wrap path; 665 returns null.
                case 666:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.MembershipTabsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 667: reflection path; 667 and 668 load two distinct factories from one
                // package.
                case 667:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.tickets.order.nt.EventTicketOrderListNTFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 668: reflection path; a different class from the one loaded for 284.
                case 668:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.events.tickets.order.nt.EventTicketOrderDetailNTFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 669: wrap path.
                case 669:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.composer.photo3d.preview.Photo3DPreviewFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 672: wrap path; 670 and 671 return null.
                case 672:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.socal.locationpicker.SocalLocationPickerTypeaheadFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 673: wrap path.
                case 673:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 674: wrap path, with a class separate from the one for 673.
                case 674:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewLearnMoreFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 675: wrap path.
                case 675:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.socal.typeahead.SocalSearchTypeaheadFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 677: wrap path; 676 returns null.
                case 677:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.admin.peoplepicker.GroupsAdminPeoplePickerFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 684: reflection path; 678 to 683 return null.
                case 684:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PagesContentListViewFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 690: reflection path; 685 to 689 return null.
                case 690:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.jobsearch.tab.JobsTabFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 692: wrap path; 691 returns null.
                case 692:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.compass.surface.CompassSurfaceFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 693: wrap path.
                case 693:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 698: reflection path; 694 to 697 return null. This class differs from the one
                // for 370.
                case 698:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.groups.editsettings.location.LocalGroupEditLocationFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 704: wrap path; 699 to 703 return null.
                case 704:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.livingroom.GroupsActiveLivingRoomsFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 714: wrap path; 705 to 713 return null.
                case 714:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.composer.photo3d.launch.ComposerPhoto3DLauncherFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 715: reflection path.
                case 715:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.nativetemplates.fb.ntviewmodels.shell.NativeTemplatesViewModelFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 716: wrap path.
                case 716:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 717: wrap path.
                case 717:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 720: wrap path; 718 and 719 return null. The fully qualified name includes a
                // memberlistv2 package segment, which keeps it apart from the class for 283.
                case 720:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 725: wrap path; 721 to 724 return null.
                case 725:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 727: wrap path; 726 returns null.
                case 727:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.entitypreview.place.movietheater.PlacePreviewMovietheaterModalFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 729: wrap path; 728 returns null.
                case 729:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 730: wrap path.
                case 730:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 732: wrap path; 731 returns null.
                case 732:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.memberlistv2.GroupsMemberListSeeAllFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 735: wrap path; 733 and 734 return null.
                case 735:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.invited.GroupsInvitedMemberListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 736: wrap path.
                case 736:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.memberlistv2.GroupsFilteredMemberListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 738: wrap path; 737 returns null.
                case 738:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 739: wrap path.
                case 739:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.posttags.common.GroupsCreateAndEditTopicTagFragmentV2"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 742: wrap path; 740 and 741 return null.
                case 742:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.common.surface.fragments.PageInsightsReactNativeFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 743: wrap path.
                case 743:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 744: wrap path.
                case 744:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.composer.photo3d.launch.ComposerPhoto3DVoltronWrapperFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 746: wrap path; 745 returns null.
                case 746:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.messageSetting.GroupMessageSettingFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 748: wrap path; 747 returns null.
                case 748:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.mall.header.components.history.GroupHistoryFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 752: reflection path; 749 to 751 return null.
                case 752:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.pages.identity.fragments.identity.PagesAdminStandaloneFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 762: wrap path; 753 to 761 return null.
                case 762:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.events.GroupGetTogetherGuestListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 766: wrap path; 763 to 765 return null.
                case 766:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.socal.SocalMainFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 772: wrap path; 767 to 771 return null.
                case 772:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.events.campaign.EventsCampaignInfiniteScrollFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 774: reflection path; 773 returns null.
                case 774:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.fbreact.bridgeless.BridgelessReactFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 776: wrap path; 775 returns null.
                case 776:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.channels.GroupsChatRoomTransitionFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 778: wrap path; 777 returns null.
                case 778:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.shortformvideo.profile.ShortFormVideoBaseProfileFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 780: wrap path; 779 returns null.
                case 780:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.groups.memberlist.GroupUnavailableListFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 782: wrap path; 781 returns null.
                case 782:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.pages.bizapp_di.deeplink.post.fragment.BizAppPostDetailFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 783: wrap path.
                case 783:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.shortformvideo.profile.ShortFormVideoProfileFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 784: wrap path.
                case 784:
                    try {
                        factory = new DefaultFragmentFactory(Class.forName("com.facebook.shortformvideo.sharesheet.ShortFormVideoShareSheetFragment"));
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 789: reflection path; 785 to 788 return null.
                case 789:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.search.voyager.fragment.VoyagerTopicFeedFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Id 790: reflection path and the highest id handled; every larger id reaches
                // default.
                case 790:
                    try {
                        factory = (FragmentFactory) Class.forName("com.facebook.nativetemplates.fb.screens.NTFBScreenSurfaceFragmentFactory").newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Failure to Fragment Factory: ", e);
                    }
                // Reached by every id without a case, including negative values, the gaps between
                // cases and anything above 790.
                default:
                    factory = null;
                    break;
            }
            // Unknown ids return here, before initialize and before caching, so nothing is stored
            // and a repeat request for the same id runs the switch again.
            if (factory == null) {
                return null;
            }
            ((FragmentFactory) factory).initialize((Context) ServiceLocator.get(1, 41297, this.scopedProvider));
        } catch (InstantiationException e) {
            // Thrown by newInstance when a reflected class cannot be instantiated, for example
            // because it is abstract or lacks a no-argument constructor. The original exception is
            // kept as the cause.
            throw new RuntimeException("Missing Default construction for Fragment Factory: ", e);
        } catch (IllegalAccessException e) {
            // Handles a class or constructor that newInstance may not access. The message comes
            // from StringConstants, and the original exception is kept as the cause.
            throw new RuntimeException(StringConstants.getConstString(214), e);
        }
        // Reached only after initialize has returned normally, so if initialize or any step above
        // throws, no entry is stored and a later call for this id tries again from the start.
        synchronized (this.fragmentFactories) {
            this.fragmentFactories.put(id, factory);
        }
        // Returns the factory this call built and initialized. If another thread stored its own
        // factory for the same id at the same time, the two callers may hold different objects.
        return (FragmentFactory) factory;
    }
}
