package app.components;

import java.util.Set;

/**
 * The binding table: maps each binding id to the object its callers cast to. isSingleton names the
 * ids kept once per application; every other id is kept once per Context.
 */
public final class Bindings {
    private static final Set<Integer> SINGLETONS = Set.of(
            49396,
            34189,
            8459,
            9875,
            9850,
            41067,
            34198,
            33755,
            9841,
            34259,
            14,
            10985,
            8888,
            32973,
            32967,
            7,
            17774,
            49400,
            34166,
            33742,
            16574,
            17278,
            32931,
            8914,
            8932,
            41705,
            // singletons
            0);

    public static boolean isSingleton(int id) {
        return SINGLETONS.contains(id);
    }

    public static Object create(int id, InjectorContext injector) {
        switch (id) {
            case 41297:
                return injector.getContext();
            case 49396:
                return FragmentFactoryCache.getInstance(injector);
            case 34189:
                return new ActivityStackProvider();
            case 8459:
                return new ViewInflaterOverrides();
            case 9875:
                return new GatekeeperStore2();
            case 9850:
                return new ErrorReporter2();
            case 41456:
                return new ResourcesWrapper(injector);
            case 32962:
                return new IntentInterceptor(injector);
            case 49296:
                return new ActivityListenerRegistry();
            case 41306:
                return new java.util.LinkedHashSet<TouchEventListener>();
            case 41821:
                return new CallbackRegistry();
            case 9789:
                return new ActivityTransitionHelper();
            case 33755:
                return new ThemeManager(injector);
            case 9841:
                return new GatekeeperStore();
            case 41067:
                return new AnalyticsHolder(injector);
            case 34198:
                return new com.facebook.analytics.DeprecatedAnalyticsLogger();
            case 34259:
                return new ComponentInitializer(injector);
            case 14:
                // The class loader the restored fragment classes load with.
                return injector.getContext().getClassLoader();
            case 10985:
                return new ReactionsDockController(injector);
            case 8888:
                return new ComponentsLoggerProvider();
            case 32973:
                return new VitoInitializer(injector);
            case 32967:
                return new VitoViewFactory();
            case 7:
                return new Clock2();
            case 17774:
                return new ViewBinder();
            case 10044:
                // No LayoutInflater.Factory is bound: FbFragmentActivity.onCreateView then answers null.
                return null;
            case 32931:
                return new AnnotationChecker();
            case 16574:
                return new PermissionAnalytics(injector);
            case 17278:
                return new PermissionLogger(injector);
            case 33742:
                return new PermissionChecker(injector);
            case 34166:
                return new com.facebook.prefs.shared.FbSharedPreferences(injector);
            case 49400:
                // The app's error reporter, the same one as 9850.
                return injector.getInstance(9850);
            case 8914:
                // The application.
                return injector.getApplicationInjector().getContext();
            case 8932:
                // The application's injector, which holds the app-wide components.
                return injector.getApplicationInjector();
            case 41705:
                return PerformanceLoggerProvider.create(injector);
            case 49397:
                return new FragmentModuleRouter(injector, injector.getContext());
            // bindings
            default:
                throw new IllegalArgumentException("No binding for id " + id);
        }
    }
}
