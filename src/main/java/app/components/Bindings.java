/*
 * Turns an integer binding id into the object bound to it, made for the given InjectorContext on
 * each call to create. Ids from 49152 through 49415 go to ComponentFactory4 unless BOUND_HERE
 * keeps them here, and every other id is matched in one switch, whose default throws
 * IllegalArgumentException. Several bindings resolve other ids through the injector or
 * ServiceLocator, so the ids they name must stay bound. isSingleton only reports whether an id
 * sits in SINGLETONS; keeping a made object once per application or once per Context is left to
 * the caller.
 */
package app.components;

import java.util.Set;

/**
 * The binding table: maps each binding id to the object its callers cast to. isSingleton names the
 * ids kept once per application; every other id is kept once per Context.
 */
public final class Bindings {
    /**
     * Set.of rejects duplicate elements, so listing an id twice makes class initialization fail
     * with IllegalArgumentException. Ids from the factory range belong here too: 49396, 49230 and
     * others are made by ComponentFactory4 yet are still kept once per application. Being listed
     * says nothing about whether create binds the id.
     */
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
            33775,
            9797,
            41737,
            34310,
            9723,
            49330,
            8844,
            49230,
            49227,
            9838,
            9795,
            49194,
            49160,
            24946,
            9182,
            8953,
            33176,
            9857,
            49163,
            24754,
            8833,
            8647,
            49325,
            49326,
            49316,
            49311,
            34305,
            9815,
            16433,
            34301,
            34303,
            9141,
            9140,
            26348,
            34186,
            26776,
            17536,
            49184,
            34155,
            49237,
            49239,
            49399,
            49295,
            34287,
            34294,
            34304,
            // singletons
            0);

    /**
     * The ids of ComponentFactory4's range that stay bound below: the factory's class there is
     * not what their callers cast to or take other constructor arguments (49155, 49161, 49163,
     * 49185, 49190, 49194, 49203, 49204, 49210, 49235, 49239, 49253, 49255, 49256, 49296, 49315,
     * 49339, 49400), the class's getInstance resolves the id again (49184, 49241), or the factory
     * keeps the object in a static field made once per process, where these are kept once per
     * application (49227, 49295, 49316, 49325, 49326, 49330, 49399): the tests' host makes a new
     * application for each test.
     */
    private static final Set<Integer> BOUND_HERE = Set.of(49155, 49161, 49163, 49185, 49190, 49194, 49203, 49204, 49210, 49235, 49239,
            49253, 49255, 49256, 49296, 49315, 49339, 49400, 49184, 49241, 49227, 49295, 49316, 49325, 49326, 49330, 49399);

    /**
     * A plain membership test with no side effects: 34305 gives true and 33585 gives false, though
     * create binds both ids.
     */
    public static boolean isSingleton(int id) {
        return SINGLETONS.contains(id);
    }

    /**
     * Most cases build a new object on every call, but some hand back what the injector or a
     * static accessor gives (41297, 8914, 8932, 9874, 49400, 32932). Null is a legitimate answer
     * for 10044, 8924, and 33671 when no user is logged in, so callers must not read null as
     * unbound.
     */
    public static Object create(int id, InjectorContext injector) {
        // Both ends are inclusive: 49152 and 49415 go to the factory, while 49151 and 49416 fall
        // to the switch. Example: 49230 is in range and not in BOUND_HERE, so the factory makes
        // it; 49296 is in BOUND_HERE, so the switch answers with an ActivityListenerRegistry.
        if (id >= 49152 && id <= 49415 && !BOUND_HERE.contains(id)) {
            // The app's binding factory answers its range.
            return ComponentFactory4.create(id, injector);
        }
        // Every id in BOUND_HERE has a case below, so no id from the factory range reaches the
        // default; only ids outside 49152 to 49415 that lack a case end there.
        switch (id) {
            // Hands back the scope's own Context rather than a new object; 41298 answers the same
            // way.
            case 41297:
                return injector.getContext();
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
            // A fresh, empty set on each call; being a LinkedHashSet, it iterates listeners in the
            // order they were added.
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
            // Ids 7 and 33585 both make a Clock2, but only 7 is in SINGLETONS, so a Context that
            // asks for 33585 gets its own clock rather than the application's.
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
            case 10528:
                return new DefaultZonedFormatter(injector.getContext());
            case 33775:
                return new GraphQlExecutor();
            case 9797:
                return new com.facebook.graphservice.factory.GraphQLServiceFactory();
            case 844:
                // Makes the row selection handler of a group's member lists.
                return (com.facebook.inject.AssistedFactory) (scope, method, args) -> new com.facebook.groups.memberlist.MemberListRowSelectionHandler(scope, (String) args[0], (com.facebook.graphql.enums.GraphQLGroupAdminType) args[1]);
            case 2273:
                // The guard's provider: sessions over a picked photo, upload results and permission requesters.
                return (com.facebook.inject.AssistedFactory) (scope, method, args) -> {
                    // Picks the type by the method name the factory is called with: createSession
                    // and createUploadResult share their first three argument types but differ in
                    // the fourth. Any other name makes a PermissionRequester, whose args[0] must
                    // then be an Activity.
                    switch (method) {
                        case "createSession":
                            return new ShieldSession(scope, (String) args[0], (android.net.Uri) args[1], (ShieldSession.MediaListener) args[2], (GuardLogger) args[3]);
                        case "createUploadResult":
                            return new UploadResult(scope, (String) args[0], (android.net.Uri) args[1], (ShieldSession.MediaListener) args[2], (FlowStateManager) args[3]);
                        default:
                            return new PermissionRequester(scope, (android.app.Activity) args[0]);
                    }
                };
            case 41725:
                return new ToastHelper(injector);
            case 41737:
                return new FlowLogger(injector);
            case 34310:
                // The main thread, as an executor.
                return new MainThreadExecutorService();
            case 17622:
                return new ToastManager(injector.getContext());
            case 33671: {
                // The logged-in user's id; null while no user is logged in.
                com.facebook.user.model.User viewer = (com.facebook.user.model.User) LoggedInUserModule.getLoggedInUser(injector).get();
                return viewer == null ? null : viewer.id;
            }
            case 24882:
                return new MemberSectionStore();
            case 10174:
                return new ContextHolder(injector.getContext());
            // The platform's input method service for the scope's Context, returned as a plain
            // Object for the caller to cast.
            case 33903:
                return injector.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            case 9723:
                return new StringResolver();
            case 41298:
                // The Context the scope belongs to, as the NUX and save flows read it.
                return injector.getContext();
            case 17426:
                return new NuxDialogDependency(injector);
            case 49330:
                return new SurveyFunnelLogger(injector);
            case 8844:
                // The application injector's context is cast to Application, so that injector must
                // be made over the Application itself or this throws ClassCastException.
                return new com.facebook.common.activitycleaner.ActivityStackManager((android.app.Application) injector.getApplicationInjector().getContext());
            case 49210:
                // The friend selector's search results adapter, one per screen.
                return new SelectedFriendsRecyclerAdapter();
            case 10406:
                return new IconResolver();
            case 2150:
                // Makes the friend selector's filter over a list's data source.
                return (com.facebook.inject.AssistedFactory) (scope, method, args) -> new TokenSelectionController((AdapterDataSource) args[0]);
            case 34213:
                // The screen's scroll tracker.
                return new ScrollTracker();
            case 26816:
                return new FeatureGate(injector);
            case 49315:
                return new BellLogger(injector);
            case 17594:
                return new SubscriptionManager(injector);
            case 9134:
                return new AppInstallTracker();
            case 9156:
                return new MutationsRetryHelper();
            case 33647:
                return new TempFileManager(injector);
            case 49339:
                return new ExperimentHolder(injector);
            // 9874 is not in SINGLETONS, but it reaches the object bound to 9875, which is,
            // through ServiceLocator.getSingleton.
            case 9874:
                // The capture flows read the configuration store under this id too.
                return ServiceLocator.getSingleton(9875, injector);
            case 49227:
                return new SavedListsRequester(injector);
            case 33068:
                return new SaveMutationHelper(injector);
            case 33069:
                return new SaveItemManager(injector);
            case 26284:
                return new SaveConfig(injector);
            case 25027:
                return new SaveMetadataMapper();
            case 25176:
                return new SnackbarBuilder(injector);
            case 32993:
                return new SavedListNavigator();
            case 9838:
                return new AppStateManager(injector);
            case 49194:
                return new SaveMutationObserver();
            case 9795:
                return new com.facebook.graphservice.interfaces.GraphQLConsistency();
            case 26178:
            case 25743:
                // The providers the save flow's dialogs are made over.
                return new com.facebook.inject.APAProviderShape0S0000000(injector, id);
            case 17645:
                // The profile picker's contacts.
                return new FriendsContactsFetcher(injector);
            case 24946:
                return new AsyncTaskRunner();
            case 9182:
                return new ConfigStore2();
            case 8953:
                return new GatekeeperProviderHolder(injector);
            // 33176 and 49339 both make an ExperimentHolder; 33176 is in SINGLETONS and 49339 is
            // not, so they are separate instances kept at different scopes.
            case 33176:
                return new ExperimentHolder(injector);
            case 9857:
                return new CountryLocaleProvider(injector.getContext());
            case 49163:
                return new StartScreenState();
            case 49155:
                return new SessionState(injector);
            case 33207:
                return new ShortcutChecker(injector.getContext());
            case 8924:
                // No ad SDK is bound: games are told the client does not support ads.
                return null;
            case 16912:
                return new UriResolver();
            case 33890:
                // The Resources of the scope's Context, so their values follow that Context's
                // configuration.
                return injector.getContext().getResources();
            case 32932:
                return ServiceRegistry.getInstance();
            case 10748:
                // The photo dialogs' event bus.
                return new EventDispatcher();
            case 25228:
                return new PhotoAnimationHelper();
            // Each call makes a new Scroller on the scope's Context; 24736 is not in SINGLETONS,
            // so each Context keeps its own.
            case 24736:
                // The photo scroll view's scroller.
                return new android.widget.Scroller(injector.getContext());
            case 8942:
                return new DisplayScaleFactor(injector);
            case 24754:
                return new ExperimentHolder2(injector);
            case 24777:
                return new AnalyticsLogger4(injector);
            case 16909:
                return new LoadingIndicator();
            case 33028:
                return new AsyncDraftSaver();
            case 10182:
                return new ProviderHandle(injector.getContext());
            case 33666:
                // Resolves 33671 first; with no user logged in that yields null, so the
                // ViewerContext is built with a null id.
                return new com.facebook.auth.viewercontext.ViewerContext((String) injector.getInstance(33671));
            case 41532:
                return new LocationProvider(injector.getContext());
            case 8833:
                return new PageConfigKeyStore(injector);
            case 8647:
                return new PageConfigSession(injector);
            case 49325:
                return new CastPlaybackController(injector);
            case 49326:
                return new PlaybackSession(injector);
            case 49316:
                return new SessionFactory();
            case 34305:
                // Each call starts a new cached thread pool wrapped in ExecutorLifecycle; because
                // 34305 is in SINGLETONS, a caller that honours isSingleton keeps one such pool
                // per application.
                return new ExecutorLifecycle(java.util.concurrent.Executors.newCachedThreadPool());
            case 33585:
                return new Clock2();
            case 9815:
                return new MetricsLogger();
            case 16433:
                return new FeatureFlags();
            case 34301:
                // The main thread's handler, that the video poll pieces post to.
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 34303:
                return new MainThreadScheduler();
            case 9141:
                return new FunnelLogger();
            case 9140:
                return new SimpleFunnelLogger();
            case 26348:
                return new AnalyticsLogger();
            case 34186:
                return new EventLogger2(injector);
            case 26776:
                return new VideoPollLogger(injector);
            case 17536:
                return new InterstitialController3(injector);
            case 9832:
                return new PollViewState();
            case 9521:
                return new ContextScopedService();
            case 32953:
                return new com.facebook.video.polls.fbb.PlayerFbbButtonDownloader(injector);
            case 26658:
                return new ProviderHolder(injector);
            case 26739:
                return new InjectorHolder(injector);
            case 49253:
                // The duration row of the duration and budget edit screen.
                return new BudgetDurationEditor();
            case 49255:
                return new PacingDataProvider();
            case 25243:
                // The photo viewer's back press chain.
                return new BackPressHandler();
            case 49184:
                return new PurchaseContext(injector);
            case 8909:
                return new InAppPurchaseController(injector);
            case 49185:
                return new BillingHelper(injector);
            case 9234:
                return new DisplayConfig(injector.getContext());
            case 34112:
                return new FcmTokenRegistrar();
            case 34130:
                return new PushServerRegistrar();
            case 34118:
                return new FinishNotifiedHandler();
            case 9131:
                return new PushNegativeFeedbackJobLogic();
            case 49203:
                return new AdAccountRefresher(injector);
            case 49204:
                return new AdAccountRefreshGate(injector);
            case 49256:
                return new TaxDetailsLoader(injector);
            case 26030:
                return new com.facebook.inject.APAProviderShape0S0000000(injector, 26030);
            case 34155:
                return AnalyticsLoggerProvider.get(injector);
            case 26829:
                return new ComponentTreeHolder();
            case 10522:
                return new QueryLauncher(injector);
            case 24885:
                return new MonthSpinnerGate(injector);
            case 34262:
                return new TipManager(injector);
            case 49161:
                return new MutationClient(injector);
            case 49399:
                // Both flag holders come from their own getInstance accessors with this injector,
                // not through create.
                return new FeatureFlagResetter(FeatureFlags.getInstance(injector), SecondaryFeatureFlags.getInstance(injector));
            case 49295:
                return new StoryOverlayStore(injector);
            case 17368:
                return new StoriesExperiments(injector);
            case 41149:
                return new StoriesGatekeepers(injector);
            case 8747:
                return new OverlaySummaryLoader(injector);
            case 8748:
                return new ViewerSheetLoader(injector);
            case 24614:
                return new PrefetchManager(injector);
            case 34287:
                // The stories' delayed flushes run on the main thread.
                return new MainThreadScheduler();
            // 34294 and 34304 share this case, but each call makes its own pool, so the two ids
            // never share threads.
            case 34294:
            case 34304:
                // The prefetch executors.
                return java.util.concurrent.Executors.newCachedThreadPool();
            case 33040:
                // The lead form's experiment settings.
                return LeadFormGate.get(injector);
            case 32916:
                // The lead form's event bus: the context's one bus.
                return EventDispatcher.getInstance(injector);
            case 49235:
                return new ChoiceLoader(injector);
            case 10949:
                return new AdTracker();
            case 25353:
                // The ads log context provider: get(tracker) makes an ad's log contexts.
                return new com.facebook.inject.AssistedProvider(injector, 25353);
            case 34169:
                return ClickLogger2.get(injector);
            case 49239:
                return new SubmittedFormCache();
            case 49241:
                return new FieldVisibilityChecker();
            case 34046:
                return new PhoneNumberFormatter();
            case 49190:
                // The tipping flow's way to the in-app purchase controller.
                return new PurchaseProviderHolder(injector);
            case 16600:
                return new TippingGatekeepers(injector);
            case 33391:
                return new ReceiverHolder();
            case 26815:
                return new TippingNavigator();
            case 26832:
                return new WalletService(injector);
            // bindings
            default:
                // The message carries the id, as in "No binding for id 12345", so a failed lookup
                // shows which binding is missing.
                throw new IllegalArgumentException("No binding for id " + id);
        }
    }
}
