/*
 * Resolves an integer binding id into an object for the injector passed in, acting as one large
 * dispatch table. create masks the id to its low 13 bits, picks one of the cases 0 to 263, and
 * does one of four things: calls a constructor, calls a static getInstance or module lookup, goes
 * through a per-scope ScopeHolder, or goes through a lazily built static singleton guarded by
 * ScopeGuard. Composite cases first resolve each dependency from the same injector and then pass
 * them positionally, so argument order alone binds each value. State that outlives a call lives
 * only in static fields of the built classes, each guarded by a class-level lock except one case
 * that uses a dedicated lock object. Any masked id without a case ends in a RuntimeException.
 */
package app.components;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.AdInterfacesUriMapHelper;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.feed.rows.sections.StoryPromotionController;
import com.facebook.gltf.GLTFTextureDownloadController;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.dataproviders.IoStatsProvider;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.stall.contframes.ContiguousFramesTracker;
import com.facebook.stories.viewer.control.store.StoryFeedbackStore;
import com.facebook.video.chromecast.CastDevicesManager;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.google.common.base.Preconditions;

import java.util.Locale;

import org.webrtc.legacy.voiceengine.WebRtcAudioRecordMultiplexer;

/**
 * Has no fields or instances of its own; the static create method is the only entry point, and
 * everything that survives a call is stored on the classes it builds or fetches.
 */
public final class ComponentFactory4 {
  /**
   * Builds or looks up the object bound to id. Cases take one of a few shapes: a new instance per
   * call, a getInstance or module lookup, a per-scope singleton kept in a holder, or a static
   * singleton kept behind a ScopeGuard. Two calls return the same object only in the
   * singleton shapes.
   */
  public static Object create(int id, InjectorContext injector) {
    // Masking with 8191 keeps only the low 13 bits, so the switch always sees a value from 0 to
    // 8191. For example, id 8195 masks to 3 and takes the GameStateStore path, while -1 masks to
    // 8191 and falls to default. Masked values above 263 have no case and throw, so a new binding
    // needs a new case label here below 8192.
    switch (id & 8191) {
      case 0:
        // Cases 0 and 27 cast the injector to Injector before calling the constructor. An
        // InjectorContext that is not an Injector therefore fails here with ClassCastException,
        // before any object is built.
        return new GameReadyChecker((Injector) injector);
      case 1:
        // Plain constructor cases like this one build a new object on every call and keep nothing,
        // so two lookups of id 1 give two distinct ResultHolder instances.
        return new ResultHolder(injector);
      case 2:
        // getInstance cases leave any caching to the target class; whether repeated calls return
        // one object is decided there, not in this switch.
        return GameSessionHelper.getInstance(injector);
      case 3:
        {
          GameStateStore gameStateStore;
          // The whole scoped lookup runs under the GameStateStore class lock. The holder update,
          // the scope check and any construction below therefore happen as one step with respect
          // to other callers of this case, and to any other code that synchronizes on this class.
          synchronized (GameStateStore.class) {
            // The holder returned by ScopeHolder.get replaces the static field, and every later
            // step reads the holder through that field. The store is therefore saved on what get
            // returned, not on the field's old value.
            GameStateStore.instanceHolder = ScopeHolder.get(GameStateStore.instanceHolder);
            // The try opens right after the holder is obtained, so exit in the finally block runs
            // on every path that follows, including when isNewScope, getInjector or the
            // constructor throws.
            try {
              // isNewScope(injector) decides whether this call constructs anything. When it
              // returns false, nothing is built and whatever the holder's store already holds is
              // what this call returns.
              if (GameStateStore.instanceHolder.isNewScope(injector)) {
                // The constructor gets the holder's injector from getInjector, not the injector
                // the caller passed, so the store's dependencies are resolved against the injector
                // the holder reports. The cast requires that injector to be an InjectorContext.
                InjectorContext scopedInjector = (InjectorContext) GameStateStore.instanceHolder.getInjector();
                GameStateStore.instanceHolder.store = new GameStateStore(scopedInjector);
              }
              // The store is read after the if, so a store built just now and one built by an
              // earlier call both come back through this single line.
              gameStateStore = (GameStateStore) GameStateStore.instanceHolder.store;
            } finally {
              // exit runs before the lock is released and before the return. When construction
              // throws, the holder is still exited and the exception then leaves create.
              GameStateStore.instanceHolder.exit();
            }
          }
          return gameStateStore;
        }
      case 4:
        return new GameLauncher(injector);
      case 5:
        {
          GameScoreStore gameScoreStore;
          // Same scoped sequence as case 3, on GameScoreStore's own static holder and class lock.
          // Each scoped case in this switch locks a different class object, so these cases never
          // wait on one another's lock.
          synchronized (GameScoreStore.class) {
            GameScoreStore.instanceHolder = ScopeHolder.get(GameScoreStore.instanceHolder);
            try {
              if (GameScoreStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GameScoreStore.instanceHolder.getInjector();
                GameScoreStore.instanceHolder.store = new GameScoreStore(scopedInjector);
              }
              gameScoreStore = (GameScoreStore) GameScoreStore.instanceHolder.store;
            } finally {
              GameScoreStore.instanceHolder.exit();
            }
          }
          return gameScoreStore;
        }
      case 6:
        return new GameShareHelper(injector);
      case 7:
        return GameAnalyticsLogger.getInstance(injector);
      case 8:
        return GameContext2.getInstance(injector);
      case 9:
        return GameBotHelper.getInstance(injector);
      case 10:
        {
          GameContextStore gameContextStore;
          // GameContextStore follows the case 3 steps: replace the holder from ScopeHolder.get,
          // build with the holder's injector only when isNewScope is true, read the store, and
          // exit in finally.
          synchronized (GameContextStore.class) {
            GameContextStore.instanceHolder = ScopeHolder.get(GameContextStore.instanceHolder);
            try {
              if (GameContextStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GameContextStore.instanceHolder.getInjector();
                GameContextStore.instanceHolder.store = new GameContextStore(scopedInjector);
              }
              gameContextStore = (GameContextStore) GameContextStore.instanceHolder.store;
            } finally {
              GameContextStore.instanceHolder.exit();
            }
          }
          return gameContextStore;
        }
      case 11:
        // The unlocked null check lets every call after the field is set skip the lock. Only while
        // the field is still null does a caller take the class lock and ask ScopeGuard.acquire
        // whether to build.
        if (GameTournamentStore.instance == null) {
          synchronized (GameTournamentStore.class) {
            // acquire receives the field's current value and the caller's injector. A null guard
            // means this call builds nothing and falls through to return the field as it stands,
            // which is still null if no other call has set it.
            ScopeGuard guard = ScopeGuard.acquire(GameTournamentStore.instance, injector);
            if (guard != null) {
              try {
                injector.getApplicationInjector();
                // GameTournamentStore has a no-argument constructor, so nothing resolved from the
                // injector reaches it.
                GameTournamentStore.instance = new GameTournamentStore();
              } finally {
                // release sits in finally, so the guard is given back even when the constructor
                // throws. The exception then leaves create with the field still unset.
                guard.release();
              }
            }
          }
        }
        // The field is read again after the lock is released. A thread that waited on the lock
        // while another built the instance therefore returns that thread's instance.
        return GameTournamentStore.instance;
      case 12:
        return new GameLeaderboardFetcher(injector);
      case 13:
        {
          GamePlayerStore gamePlayerStore;
          // GamePlayerStore uses the same scoped holder steps as case 3, under its own class lock.
          synchronized (GamePlayerStore.class) {
            GamePlayerStore.instanceHolder = ScopeHolder.get(GamePlayerStore.instanceHolder);
            try {
              if (GamePlayerStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GamePlayerStore.instanceHolder.getInjector();
                GamePlayerStore.instanceHolder.store = new GamePlayerStore(scopedInjector);
              }
              gamePlayerStore = (GamePlayerStore) GamePlayerStore.instanceHolder.store;
            } finally {
              GamePlayerStore.instanceHolder.exit();
            }
          }
          return gamePlayerStore;
        }
      case 14:
        return new GameMessageSender(injector);
      case 15:
        return ErrorLogger.getInstance(injector);
      case 16:
        {
          CtaUpdater ctaUpdater;
          // CtaUpdater's holder field is named scopeHolder rather than instanceHolder, but it is
          // used in exactly the same get, check, build, read and exit order as case 3.
          synchronized (CtaUpdater.class) {
            CtaUpdater.scopeHolder = ScopeHolder.get(CtaUpdater.scopeHolder);
            try {
              if (CtaUpdater.scopeHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) CtaUpdater.scopeHolder.getInjector();
                CtaUpdater.scopeHolder.store = new CtaUpdater(scopedInjector);
              }
              ctaUpdater = (CtaUpdater) CtaUpdater.scopeHolder.store;
            } finally {
              CtaUpdater.scopeHolder.exit();
            }
          }
          return ctaUpdater;
        }
      case 17:
        return new GameFeedbackHelper(injector);
      case 18:
        return GamePerformanceLogger.getInstance(injector);
      case 19:
        return new GameNavigator(injector);
      case 20:
        {
          GameSwitchStore gameSwitchStore;
          // GameSwitchStore follows the case 3 scoped steps on its own holder.
          synchronized (GameSwitchStore.class) {
            GameSwitchStore.instanceHolder = ScopeHolder.get(GameSwitchStore.instanceHolder);
            try {
              if (GameSwitchStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GameSwitchStore.instanceHolder.getInjector();
                GameSwitchStore.instanceHolder.store = new GameSwitchStore(scopedInjector);
              }
              gameSwitchStore = (GameSwitchStore) GameSwitchStore.instanceHolder.store;
            } finally {
              GameSwitchStore.instanceHolder.exit();
            }
          }
          return gameSwitchStore;
        }
      case 21:
        return new GameUpdateHelper(injector);
      case 22:
        return new GameInviteHelper(injector);
      case 23:
        // GameEventBus takes no injector, so each call yields an independent bus. Two components
        // that look up id 23 separately do not share a bus through this method.
        return new GameEventBus();
      case 24:
        return new GameWebViewHelper(injector);
      case 25:
        return GameDataFetcher.getInstance(injector);
      case 26:
        return new GameAssetLoader(injector);
      case 27:
        // Like case 0, this constructor needs an Injector, so the cast here requires the caller's
        // context to be one.
        return new MatchNetworkRequests((Injector) injector);
      case 28:
        {
          GameSession gameSession;
          // GameSession is scoped through its own instanceHolder, built with the holder's injector
          // only when isNewScope reports a new scope.
          synchronized (GameSession.class) {
            GameSession.instanceHolder = ScopeHolder.get(GameSession.instanceHolder);
            try {
              if (GameSession.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GameSession.instanceHolder.getInjector();
                GameSession.instanceHolder.store = new GameSession(scopedInjector);
              }
              gameSession = (GameSession) GameSession.instanceHolder.store;
            } finally {
              GameSession.instanceHolder.exit();
            }
          }
          return gameSession;
        }
      case 29:
        return new ServiceHolder(injector);
      case 30:
        return new ProviderHolder(injector);
      case 31:
        return new QuicksilverMatchController(injector);
      case 32:
        return PurchaseContext.getInstance(injector);
      case 33:
        return new PurchaseLogger(injector);
      case 34:
        return new PurchaseDependencies(injector);
      case 35:
        {
          InAppPurchaseValueReference valueReference;
          synchronized (InAppPurchaseValueReference.class) {
            // InAppPurchaseValueReference keeps its holder in a field named scopeHelper, but the
            // field is assigned from ScopeHolder.get and used exactly like the other holders.
            InAppPurchaseValueReference.scopeHelper = ScopeHolder.get(InAppPurchaseValueReference.scopeHelper);
            try {
              if (InAppPurchaseValueReference.scopeHelper.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) InAppPurchaseValueReference.scopeHelper.getInjector();
                InAppPurchaseValueReference.scopeHelper.store = new InAppPurchaseValueReference(scopedInjector);
              }
              valueReference = (InAppPurchaseValueReference) InAppPurchaseValueReference.scopeHelper.store;
            } finally {
              InAppPurchaseValueReference.scopeHelper.exit();
            }
          }
          return valueReference;
        }
      case 36:
        return new InAppPurchaseFetchAction(injector);
      case 37:
        {
          TippingFlowController tippingFlowController;
          synchronized (TippingFlowController.class) {
            // TippingFlowController uses the same scopeHelper holder field name and the same
            // scoped steps as case 35, under its own class lock.
            TippingFlowController.scopeHelper = ScopeHolder.get(TippingFlowController.scopeHelper);
            try {
              if (TippingFlowController.scopeHelper.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) TippingFlowController.scopeHelper.getInjector();
                TippingFlowController.scopeHelper.store = new TippingFlowController(scopedInjector);
              }
              tippingFlowController = (TippingFlowController) TippingFlowController.scopeHelper.store;
            } finally {
              TippingFlowController.scopeHelper.exit();
            }
          }
          return tippingFlowController;
        }
      case 38:
        return new TippingLogger(injector);
      case 39:
        {
          StoryFeedbackStore storyFeedbackStore;
          synchronized (StoryFeedbackStore.class) {
            // This context-scoped holder is a ScopeHolder like the others, with the same enter,
            // construct, read and exit steps.
            StoryFeedbackStore.instanceHolder = ScopeHolder.get(StoryFeedbackStore.instanceHolder);
            try {
              if (StoryFeedbackStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) StoryFeedbackStore.instanceHolder.getInjector();
                StoryFeedbackStore.instanceHolder.store = new StoryFeedbackStore(scopedInjector);
              }
              storyFeedbackStore = (StoryFeedbackStore) StoryFeedbackStore.instanceHolder.store;
            } finally {
              StoryFeedbackStore.instanceHolder.exit();
            }
          }
          return storyFeedbackStore;
        }
      case 40:
        {
          // A Context is fetched from the injector on every call and a new CardAnimator is built
          // around it; nothing is kept between calls.
          Context context = ContextProvider.getContext(injector);
          return new CardAnimator(context);
        }
      case 41:
        // CardStateStore is an app-wide singleton of the ScopeGuard shape described at case 11.
        if (CardStateStore.instance == null) {
          synchronized (CardStateStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(CardStateStore.instance, injector);
            if (guard != null) {
              try {
                // The constructor gets the result of getApplicationInjector, not the caller's
                // injector, so the singleton's dependencies come from the application injector
                // whatever narrower injector made the first request.
                InjectorContext applicationInjector = injector.getApplicationInjector();
                CardStateStore.instance = new CardStateStore(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return CardStateStore.instance;
      case 42:
        return new CardViewBinder(injector);
      case 43:
        return new CardClickHandler(injector);
      case 44:
        return CardConfig.getInstance(injector);
      case 45:
        return CardPrefetcher.getInstance(injector);
      case 46:
        return CardImpressionLogger.getInstance(injector);
      case 47:
        return ContentLoader.getInstance(injector);
      case 48:
        return new ContentRenderer(injector);
      case 49:
        return new ContentHelper(injector);
      case 50:
        // ContentCache follows the same null check, guard, build with application injector and
        // release steps as case 41.
        if (ContentCache.instance == null) {
          synchronized (ContentCache.class) {
            ScopeGuard guard = ScopeGuard.acquire(ContentCache.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                ContentCache.instance = new ContentCache(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return ContentCache.instance;
      case 51:
        {
          ContentStore contentStore;
          synchronized (ContentStore.class) {
            // ContentStore is per-scope, unlike ContentCache in case 50 which is a single static
            // instance; the two cases also guard different class locks.
            ContentStore.instanceHolder = ScopeHolder.get(ContentStore.instanceHolder);
            try {
              if (ContentStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) ContentStore.instanceHolder.getInjector();
                ContentStore.instanceHolder.store = new ContentStore(scopedInjector);
              }
              contentStore = (ContentStore) ContentStore.instanceHolder.store;
            } finally {
              ContentStore.instanceHolder.exit();
            }
          }
          return contentStore;
        }
      case 52:
        return new ContentFetcher(injector);
      case 53:
        return new ContentPresenter(injector);
      case 54:
        {
          ContentSessionStore contentSessionStore;
          synchronized (ContentSessionStore.class) {
            // ContentSessionStore uses the scoped holder steps of case 3.
            ContentSessionStore.instanceHolder = ScopeHolder.get(ContentSessionStore.instanceHolder);
            try {
              if (ContentSessionStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) ContentSessionStore.instanceHolder.getInjector();
                ContentSessionStore.instanceHolder.store = new ContentSessionStore(scopedInjector);
              }
              contentSessionStore = (ContentSessionStore) ContentSessionStore.instanceHolder.store;
            } finally {
              ContentSessionStore.instanceHolder.exit();
            }
          }
          return contentSessionStore;
        }
      case 55:
        return new ContentActionHandler(injector);
      case 56:
        return new FriendSelectorHelper(injector);
      case 57:
        return FriendSelectorConfig.getInstance(injector);
      case 58:
        {
          // ProviderLookup.create gets id 17622 with the caller's injector, and the LazyProvider
          // it returns is the adapter's second constructor argument after the injector.
          LazyProvider perfLogger = ProviderLookup.create(17622, injector);
          return new SelectedFriendsRecyclerAdapter(injector, perfLogger);
        }
      case 59:
        return new PageCreationHelper(injector);
      case 60:
        return new PageCreationLogger(injector);
      case 61:
        return PageCreationConfig.getInstance(injector);
      case 62:
        return new PageInfoFetcher(injector);
      case 63:
        return new PageSettingsHelper(injector);
      case 64:
        return new PageActionHandler(injector);
      case 65:
        return new PageEventLogger(injector);
      case 66:
        // PageEventBus, like GameEventBus in case 23, is built with no arguments, so every lookup
        // of id 66 returns a separate bus.
        return new PageEventBus();
      case 67:
        return new PagePublisher(injector);
      case 68:
        return new PageNavigator(injector);
      case 69:
        return new SaveNuxHelper(injector);
      case 70:
        return new SaveButtonHelper(injector);
      case 71:
        {
          SaveStateStore saveStateStore;
          synchronized (SaveStateStore.class) {
            // SaveStateStore is scoped per holder like case 3, while SavedListsRequester in case
            // 75 is a single app-wide instance.
            SaveStateStore.instanceHolder = ScopeHolder.get(SaveStateStore.instanceHolder);
            try {
              if (SaveStateStore.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) SaveStateStore.instanceHolder.getInjector();
                SaveStateStore.instanceHolder.store = new SaveStateStore(scopedInjector);
              }
              saveStateStore = (SaveStateStore) SaveStateStore.instanceHolder.store;
            } finally {
              SaveStateStore.instanceHolder.exit();
            }
          }
          return saveStateStore;
        }
      case 72:
        return new SaveMutationHelper(injector);
      case 73:
        return new SaveToastHelper(injector);
      case 74:
        return new SaveAnalyticsLogger(injector);
      case 75:
        // SavedListsRequester follows the ScopeGuard singleton steps and is built with the
        // application injector.
        if (SavedListsRequester.instance == null) {
          synchronized (SavedListsRequester.class) {
            ScopeGuard guard = ScopeGuard.acquire(SavedListsRequester.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                SavedListsRequester.instance = new SavedListsRequester(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return SavedListsRequester.instance;
      case 76:
        return new SaveDependencies(injector);
      case 77:
        return new SaveServiceProvider(injector);
      case 78:
        // SaveActionCoordinator comes from getInstance, while the saver in case 79 is new on each
        // call.
        return SaveActionCoordinator.getInstance(injector);
      case 79:
        return new SaveActionSaver(injector);
      case 80:
        return InAppUpdateController.getInstance(injector);
      case 81:
        return FormLayoutHelper.getInstance(injector);
      case 82:
        return FormPredicates.getInstance(injector);
      case 83:
        return new FormValidator(injector);
      case 84:
        return new ScrollState(injector);
      case 85:
        return LeadGenLogger.getInstance(injector);
      case 86:
        return DisqualifyEventLogger.getInstance(injector);
      case 87:
        return ExecutorHolder.getInstance(injector);
      case 88:
        return SessionStore.getInstance(injector);
      case 89:
        return FieldVisibilityChecker.getInstance(injector);
      case 90:
        return new LeadGenSubmitter(injector);
      case 91:
        return new LeadGenNavigator(injector);
      case 92:
        if (LocationLogger.instance == null) {
          synchronized (LocationLogger.class) {
            // LocationLogger follows the ScopeGuard singleton steps; its constructor receives the
            // application injector.
            ScopeGuard guard = ScopeGuard.acquire(LocationLogger.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                AnalyticsClientModule.getAnalyticsLogger(applicationInjector);
                LocationLogger.instance = new LocationLogger(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return LocationLogger.instance;
      case 93:
        {
          // The LocationCoordinatesGetter comes from getInstance while the helper itself is new on
          // each call. Case 141 uses the same getter lookup for a LocationPickerHelper.
          LocationCoordinatesGetter locationCoordinatesGetter = LocationCoordinatesGetter.getInstance(injector);
          return new LocationRequestHelper(injector, locationCoordinatesGetter);
        }
      case 94:
        {
          StoryPromotionController storyPromotionController;
          synchronized (StoryPromotionController.class) {
            StoryPromotionController.sInstance = ScopeHolder.get(StoryPromotionController.sInstance);
            try {
              if (StoryPromotionController.sInstance.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) StoryPromotionController.sInstance.getInjector();
                // StoryPromotionController keeps its holder in sInstance, and its constructor
                // needs an Injector, so the holder's injector is cast twice, first to
                // InjectorContext and then to Injector.
                StoryPromotionController.sInstance.store = new StoryPromotionController((Injector) scopedInjector);
              }
              storyPromotionController = (StoryPromotionController) StoryPromotionController.sInstance.store;
            } finally {
              StoryPromotionController.sInstance.exit();
            }
          }
          return storyPromotionController;
        }
      case 95:
        return AdInterfacesConfig.getInstance(injector);
      case 96:
        return new AdInterfacesNavigator(injector);
      case 97:
        return new AdInterfacesUriMapHelper(injector);
      case 98:
        // AdInterfacesLogger is obtained through a static create method instead of a constructor
        // or getInstance; any reuse across calls is up to that method.
        return AdInterfacesLogger.create(injector);
      case 99:
        return BudgetPredicate.getInstance(injector);
      case 100:
        return new AdInterfacesDataHelper(injector);
      case 101:
        return new AdInterfacesEventBus();
      case 102:
        return AdAccountHelper.getInstance(injector);
      case 103:
        return AdPaymentHelper.getInstance(injector);
      case 104:
        return CrossPostIntegrationPredicate.getInstance(injector);
      case 105:
        return new BoostAccountComponent(injector);
      case 106:
        return new BoostTargetingComponent(injector);
      case 107:
        return new BoostPreviewComponent(injector);
      case 108:
        return new BoostPlacementComponent(injector);
      case 109:
        // BoostFooterComponent is the only Boost component in this run of cases built without the
        // injector.
        return new BoostFooterComponent();
      case 110:
        return new BudgetPresenter(injector);
      case 111:
        return new BoostHeaderComponent(injector);
      case 112:
        {
          // Builds the boost-post component tree from the leaves up: leaf components first, then
          // the preview section, then the set that owns them all. Every piece is new on each call
          // except AdPreviewHelper, which comes from getInstance, and the two LazyProvider values
          // from ProviderLookup.
          BoostCreativeComponent boostCreativeComponent = new BoostCreativeComponent(injector);
          ErrorCardComponent errorCardComponent = new ErrorCardComponent(injector);
          BoostObjectiveComponent boostObjectiveComponent = new BoostObjectiveComponent(injector);
          // placementProvider, made with 9, is passed both to AdPlacementComponent and to
          // AdPreviewSection, so those two hold the same provider object. previewProvider, made
          // with 8, goes only to AdPreviewComponent.
          APAProviderShape0S0000000 placementProvider = new APAProviderShape0S0000000(injector, 9);
          APAProviderShape0S0000000 previewProvider = new APAProviderShape0S0000000(injector, 8);
          // One AdPreviewHelper is shared within this build by AdPreviewComponent and
          // AdPreviewSection, which receives it as its second argument.
          AdPreviewHelper adPreviewHelper = AdPreviewHelper.getInstance(injector);
          AdPreviewComponent adPreviewComponent = new AdPreviewComponent(previewProvider, adPreviewHelper);
          AdPlacementComponent adPlacementComponent = new AdPlacementComponent(placementProvider);
          AdPreviewSection adPreviewSection = new AdPreviewSection(placementProvider, adPreviewHelper, adPreviewComponent, adPlacementComponent);
          AdPreviewSectionComponent adPreviewSectionComponent = new AdPreviewSectionComponent(adPreviewSection);
          BoostSpecialAdCategoryComponent specialAdCategoryComponent = new BoostSpecialAdCategoryComponent(injector);
          DurationBudgetComponent durationBudgetComponent = new DurationBudgetComponent(injector);
          DurationEditorComponent durationEditorComponent = new DurationEditorComponent(injector);
          BoostPaymentComponent boostPaymentComponent = new BoostPaymentComponent(injector);
          // A fresh NoOpBoostObjective is the tenth constructor argument, counting the injector as
          // first, right after BoostPaymentComponent. Cases 113 and 114 each build their own as
          // well.
          NoOpBoostObjective noOpBoostObjective = new NoOpBoostObjective();
          BoostAudienceBinder boostAudienceBinder = new BoostAudienceBinder(injector);
          // The audience provider, made with 7, is combined with a new BoostAudienceBinder into
          // BoostAudienceComponent; neither is shared with another case.
          APAProviderShape0S0000000 audienceProvider = new APAProviderShape0S0000000(injector, 7);
          BoostAudienceComponent boostAudienceComponent = new BoostAudienceComponent(audienceProvider, boostAudienceBinder);
          BoostLegalComponent boostLegalComponent = new BoostLegalComponent(injector);
          BoostCallToActionComponent callToActionComponent = new BoostCallToActionComponent(injector);
          BoostPixelComponent boostPixelComponent = new BoostPixelComponent(injector);
          BoostInsightsComponent boostInsightsComponent = new BoostInsightsComponent(injector);
          // The LazyProvider values for 49276 and 49284 are the last two constructor arguments, in
          // that order. They share a type, so swapping these two lines would still compile and
          // would swap the bindings.
          LazyProvider perfLogger2 = ProviderLookup.create(49276, injector);
          LazyProvider perfLogger3 = ProviderLookup.create(49284, injector);
          return new BoostPostComponentSet(injector, boostCreativeComponent, errorCardComponent, boostObjectiveComponent, adPreviewSectionComponent, specialAdCategoryComponent, durationBudgetComponent, durationEditorComponent, boostPaymentComponent, noOpBoostObjective, boostAudienceComponent, boostLegalComponent, callToActionComponent, boostPixelComponent, boostInsightsComponent, perfLogger2, perfLogger3);
        }
      case 113:
        {
          // Builds the event component set; the existing note below covers the LazyProvider
          // positions, and the other five components are new on each call.
          LazyProvider perfLogger4 = ProviderLookup.create(49278, injector);
          BoostSpecialAdCategoryComponent specialAdCategoryComponent2 = new BoostSpecialAdCategoryComponent(injector);
          BoostLegalComponent boostLegalComponent2 = new BoostLegalComponent(injector);
          BoostPaymentComponent boostPaymentComponent2 = new BoostPaymentComponent(injector);
          NoOpBoostObjective noOpBoostObjective2 = new NoOpBoostObjective();
          DurationEditorComponent durationEditorComponent2 = new DurationEditorComponent(injector);
          LazyProvider perfLogger5 = ProviderLookup.create(49285, injector);
          LazyProvider perfLogger6 = ProviderLookup.create(49286, injector);
          // The three LazyProvider values fill positions two, eight and nine. Ids 49278, 49285
          // and 49286 must stay in that order because the compiler cannot tell them apart.
          return new BoostEventComponentSet(injector, perfLogger4, specialAdCategoryComponent2, boostLegalComponent2, boostPaymentComponent2, noOpBoostObjective2, durationEditorComponent2, perfLogger5, perfLogger6);
        }
      case 114:
        {
          // Four new promote components, a fresh NoOpBoostObjective and the LazyProvider for 49269
          // follow the injector in that order; nothing is cached between calls.
          PromoteCtaComponent promoteCtaComponent = new PromoteCtaComponent(injector);
          PromoteWebsiteComponent promoteWebsiteComponent = new PromoteWebsiteComponent(injector);
          PromoteTargetingComponent promoteTargetingComponent = new PromoteTargetingComponent(injector);
          PromoteMessageComponent promoteMessageComponent = new PromoteMessageComponent(injector);
          NoOpBoostObjective noOpBoostObjective3 = new NoOpBoostObjective();
          LazyProvider perfLogger7 = ProviderLookup.create(49269, injector);
          return new PromoteWebsiteComponentSet(injector, promoteCtaComponent, promoteWebsiteComponent, promoteTargetingComponent, promoteMessageComponent, noOpBoostObjective3, perfLogger7);
        }
      case 115:
        {
          // LocalAwarenessComponentSet gets the injector and a single new LocalAwarenessComponent.
          LocalAwarenessComponent localAwarenessComponent = new LocalAwarenessComponent(injector);
          return new LocalAwarenessComponentSet(injector, localAwarenessComponent);
        }
      case 116:
        {
          // PageLikeComponentSet takes only the LazyProvider for 49275 and no injector.
          LazyProvider perfLogger8 = ProviderLookup.create(49275, injector);
          return new PageLikeComponentSet(perfLogger8);
        }
      case 117:
        return new StaticComponentSet();
      case 118:
        return new PagePickerComponentFactory(injector);
      case 119:
        {
          // This DurationBudgetComponent is a separate instance from the one case 112 builds; the
          // edit spec and the boost set share nothing through this method.
          DurationBudgetComponent durationBudgetView = new DurationBudgetComponent(injector);
          BudgetDurationComponent budgetDurationComponent = new BudgetDurationComponent(injector);
          LazyProvider perfLogger9 = ProviderLookup.create(49287, injector);
          // Argument order is the DurationBudgetComponent, then the BudgetDurationComponent, then
          // the LazyProvider for 49287; the spec receives no injector.
          return new DurationBudgetEditSpec(durationBudgetView, budgetDurationComponent, perfLogger9);
        }
      case 120:
        {
          PacingComponent pacingComponent = new PacingComponent(injector);
          return new PacingEditSpec(injector, pacingComponent);
        }
      case 121:
        {
          LazyProvider perfLogger10 = ProviderLookup.create(49277, injector);
          LazyProvider perfLogger11 = ProviderLookup.create(49279, injector);
          LazyProvider perfLogger12 = ProviderLookup.create(49261, injector);
          BudgetPredicate budgetPredicate3 = BudgetPredicate.getInstance(injector);
          // BudgetDurationBinder is built from the BudgetPredicate alone rather than from the
          // injector, so the predicate is the only dependency it receives here.
          BudgetDurationBinder budgetDurationBinder = new BudgetDurationBinder(budgetPredicate3);
          // All three loggers are LazyProvider, so only position ties 49277, 49279 and 49261
          // to their parameters.
          return new BudgetSpecBuilder(injector, perfLogger10, perfLogger11, perfLogger12, budgetDurationBinder);
        }
      case 122:
        {
          // Assembles the budget edit spec from a fresh BudgetFormatter, a BudgetEditViewBinder
          // wired from seven dependencies, and a fresh BudgetEditComponent. Case 125 resolves the
          // same binder dependencies except BudgetTextHelper and passes them to BudgetSelectorSpec
          // after the injector.
          BudgetFormatter budgetFormatter = new BudgetFormatter();
          BudgetTextHelper budgetTextHelper = new BudgetTextHelper(injector);
          AdInterfacesContext adInterfacesContext = AdInterfacesContext.getInstance(injector);
          // CountryLocaleProvider.get is called twice in this case. The first result only feeds
          // the CurrencyFormatter and the second goes to the binder directly.
          CountryLocaleProvider countryLocaleProvider = CountryLocaleProvider.get(injector);
          CurrencyFormatter currencyFormatter = new CurrencyFormatter(injector, countryLocaleProvider);
          BudgetValidator budgetValidator = new BudgetValidator(injector);
          CountryLocaleProvider countryLocaleProvider2 = CountryLocaleProvider.get(injector);
          BundleExtras bundleExtras3 = BundleExtras.getInstance(injector);
          BudgetPredicate budgetPredicate = BudgetPredicate.getInstance(injector);
          // Binder argument order is text helper, context, currency formatter, validator, the
          // second locale provider, bundle extras, then budget predicate.
          BudgetEditViewBinder budgetEditViewBinder = new BudgetEditViewBinder(budgetTextHelper, adInterfacesContext, currencyFormatter, budgetValidator, countryLocaleProvider2, bundleExtras3, budgetPredicate);
          BudgetEditComponent budgetEditComponent = new BudgetEditComponent(injector);
          return new BudgetEditSpec(injector, budgetFormatter, budgetEditViewBinder, budgetEditComponent);
        }
      case 123:
        return new TargetingEditSpec(injector);
      case 124:
        {
          // PaymentMethodSpec gets the injector plus four lookups. Case 134 resolves the same four
          // for PaymentMethodChecker, with no injector, and passes the gatekeeper store before the
          // cross-post predicate, the reverse of the order used here.
          PaymentsHelper paymentsHelper = PaymentsHelper.getInstance(injector);
          CrossPostIntegrationPredicate crossPostIntegrationPredicate = CrossPostIntegrationPredicate.getInstance(injector);
          // The gatekeeper store comes from MobileConfigModule.create rather than getInstance, the
          // same call that cases 129 to 131, 134 and 190 use.
          GatekeeperStore2 gatekeeperStore = MobileConfigModule.create(injector);
          BudgetPredicate budgetPredicate2 = BudgetPredicate.getInstance(injector);
          return new PaymentMethodSpec(injector, paymentsHelper, crossPostIntegrationPredicate, gatekeeperStore, budgetPredicate2);
        }
      case 125:
        {
          AdInterfacesContext adInterfacesContext2 = AdInterfacesContext.getInstance(injector);
          CountryLocaleProvider countryLocaleProvider3 = CountryLocaleProvider.get(injector);
          CurrencyFormatter currencyFormatter2 = new CurrencyFormatter(injector, countryLocaleProvider3);
          BudgetValidator budgetValidator2 = new BudgetValidator(injector);
          CountryLocaleProvider countryLocaleProvider4 = CountryLocaleProvider.get(injector);
          BundleExtras bundleExtras5 = BundleExtras.getInstance(injector);
          BudgetPredicate budgetPredicate5 = BudgetPredicate.getInstance(injector);
          // BudgetSelectorSpec mirrors the binder's argument list from case 122, minus the text
          // helper, with the injector first and a new CurrencyFormatter and BudgetValidator on
          // each call.
          return new BudgetSelectorSpec(injector, adInterfacesContext2, currencyFormatter2, budgetValidator2, countryLocaleProvider4, bundleExtras5, budgetPredicate5);
        }
      case 126:
        return BudgetOptionsProvider.getInstance(injector);
      case 127:
        return new BudgetEditComponent(injector);
      case 128:
        return new BudgetChangeListener(injector);
      case 129:
        {
          // Cases 129, 130 and 131 resolve the same fifteen dependencies in the same order and
          // differ only in the class built; only 130 also passes the injector, as the first
          // argument. Within each call the BudgetRecommendationHelper, the AdInterfacesDataLoader
          // and the APAProviderShape0S0000000 made with 10 are new, and the rest come from static
          // lookups.
          AdInterfacesContext adInterfacesContext3 = AdInterfacesContext.getInstance(injector);
          // The InputMethodManager is the Android system service type; here it is resolved from
          // the injector through ContextInitializer rather than built.
          InputMethodManager inputMethodManager = ContextInitializer.getInputMethodManager(injector);
          AdInterfacesEventDispatcher eventDispatcher = AdInterfacesEventDispatcher.getInstance(injector);
          AsyncDraftSaver asyncDraftSaver = AsyncDraftSaver.getInstance(injector);
          BudgetRecommendationHelper recommendationHelper = new BudgetRecommendationHelper(injector);
          AdInterfacesDataLoader adInterfacesDataLoader = new AdInterfacesDataLoader(injector);
          APAProviderShape0S0000000 budgetProvider = new APAProviderShape0S0000000(injector, 10);
          TypeaheadDataProvider typeaheadDataProvider = TypeaheadDataProvider.create(injector);
          GraphQlExecutor graphQlExecutor = GraphQlExecutor.getInstance(injector);
          QuickPerformanceLogger quickPerformanceLogger = PerformanceLoggerProvider.getInstance(injector);
          AdInterfacesExperiments experiments = AdInterfacesExperiments.getInstance(injector);
          NetworkStatusHelper networkStatusHelper = NetworkStatusHelper.getInstance(injector);
          BundleExtras bundleExtras7 = BundleExtras.getInstance(injector);
          // The Locale is read from LocaleUtil when this case runs and is passed in as a value, so
          // the editor receives the locale current at build time.
          Locale defaultLocale = LocaleUtil.getLocale();
          GatekeeperStore2 gatekeeperStore2 = MobileConfigModule.create(injector);
          return new BudgetEditorBase(adInterfacesContext3, inputMethodManager, eventDispatcher, asyncDraftSaver, recommendationHelper, adInterfacesDataLoader, budgetProvider, typeaheadDataProvider, graphQlExecutor, quickPerformanceLogger, experiments, networkStatusHelper, bundleExtras7, defaultLocale, gatekeeperStore2);
        }
      case 130:
        {
          AdInterfacesContext adInterfacesContext4 = AdInterfacesContext.getInstance(injector);
          InputMethodManager inputMethodManager2 = ContextInitializer.getInputMethodManager(injector);
          AdInterfacesEventDispatcher eventDispatcher2 = AdInterfacesEventDispatcher.getInstance(injector);
          AsyncDraftSaver asyncDraftSaver2 = AsyncDraftSaver.getInstance(injector);
          BudgetRecommendationHelper recommendationHelper2 = new BudgetRecommendationHelper(injector);
          AdInterfacesDataLoader adInterfacesDataLoader2 = new AdInterfacesDataLoader(injector);
          APAProviderShape0S0000000 budgetProvider2 = new APAProviderShape0S0000000(injector, 10);
          TypeaheadDataProvider typeaheadDataProvider2 = TypeaheadDataProvider.create(injector);
          GraphQlExecutor graphQlExecutor2 = GraphQlExecutor.getInstance(injector);
          QuickPerformanceLogger quickPerformanceLogger2 = PerformanceLoggerProvider.getInstance(injector);
          AdInterfacesExperiments experiments2 = AdInterfacesExperiments.getInstance(injector);
          NetworkStatusHelper networkStatusHelper2 = NetworkStatusHelper.getInstance(injector);
          BundleExtras bundleExtras8 = BundleExtras.getInstance(injector);
          Locale defaultLocale2 = LocaleUtil.getLocale();
          GatekeeperStore2 gatekeeperStore3 = MobileConfigModule.create(injector);
          // EditDurationBudgetEditor places the injector before the fifteen shared dependencies,
          // the only one of the three editors to take it.
          return new EditDurationBudgetEditor(injector, adInterfacesContext4, inputMethodManager2, eventDispatcher2, asyncDraftSaver2, recommendationHelper2, adInterfacesDataLoader2, budgetProvider2, typeaheadDataProvider2, graphQlExecutor2, quickPerformanceLogger2, experiments2, networkStatusHelper2, bundleExtras8, defaultLocale2, gatekeeperStore3);
        }
      case 131:
        {
          AdInterfacesContext adInterfacesContext5 = AdInterfacesContext.getInstance(injector);
          InputMethodManager inputMethodManager3 = ContextInitializer.getInputMethodManager(injector);
          AdInterfacesEventDispatcher eventDispatcher3 = AdInterfacesEventDispatcher.getInstance(injector);
          AsyncDraftSaver asyncDraftSaver3 = AsyncDraftSaver.getInstance(injector);
          BudgetRecommendationHelper recommendationHelper3 = new BudgetRecommendationHelper(injector);
          AdInterfacesDataLoader adInterfacesDataLoader3 = new AdInterfacesDataLoader(injector);
          APAProviderShape0S0000000 budgetProvider3 = new APAProviderShape0S0000000(injector, 10);
          TypeaheadDataProvider typeaheadDataProvider3 = TypeaheadDataProvider.create(injector);
          GraphQlExecutor graphQlExecutor3 = GraphQlExecutor.getInstance(injector);
          QuickPerformanceLogger quickPerformanceLogger3 = PerformanceLoggerProvider.getInstance(injector);
          AdInterfacesExperiments experiments3 = AdInterfacesExperiments.getInstance(injector);
          NetworkStatusHelper networkStatusHelper3 = NetworkStatusHelper.getInstance(injector);
          BundleExtras bundleExtras9 = BundleExtras.getInstance(injector);
          Locale defaultLocale3 = LocaleUtil.getLocale();
          GatekeeperStore2 gatekeeperStore4 = MobileConfigModule.create(injector);
          // LifetimeBudgetEditor takes exactly the fifteen arguments of BudgetEditorBase in case
          // 129, in the same order.
          return new LifetimeBudgetEditor(adInterfacesContext5, inputMethodManager3, eventDispatcher3, asyncDraftSaver3, recommendationHelper3, adInterfacesDataLoader3, budgetProvider3, typeaheadDataProvider3, graphQlExecutor3, quickPerformanceLogger3, experiments3, networkStatusHelper3, bundleExtras9, defaultLocale3, gatekeeperStore4);
        }
      case 132:
        return new BudgetSummaryComponent(injector);
      case 133:
        return new PacingComponent(injector);
      case 134:
        {
          PaymentsHelper paymentsHelper2 = PaymentsHelper.getInstance(injector);
          GatekeeperStore2 gatekeeperStore5 = MobileConfigModule.create(injector);
          CrossPostIntegrationPredicate crossPostIntegrationPredicate2 = CrossPostIntegrationPredicate.getInstance(injector);
          BudgetPredicate budgetPredicate4 = BudgetPredicate.getInstance(injector);
          // Order here is payments helper, gatekeeper store, cross-post predicate, budget
          // predicate, unlike case 124 where the cross-post predicate comes second.
          return new PaymentMethodChecker(paymentsHelper2, gatekeeperStore5, crossPostIntegrationPredicate2, budgetPredicate4);
        }
      case 135:
        return new BoostPostViewHolder();
      case 136:
        return new BudgetHolder(injector);
      case 137:
        return new DirectInstallHelper(injector);
      case 138:
        return new DirectInstallAppDataFactory(injector);
      case 139:
        return InstallStatusTracker.getInstance(injector);
      case 140:
        // InstallStatusStore is app-wide through the ScopeGuard steps, while InstallStatusTracker
        // in case 139 comes from getInstance.
        if (InstallStatusStore.instance == null) {
          synchronized (InstallStatusStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(InstallStatusStore.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                InstallStatusStore.instance = new InstallStatusStore(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return InstallStatusStore.instance;
      case 141:
        {
          LocationCoordinatesGetter locationCoordinatesGetter2 = LocationCoordinatesGetter.getInstance(injector);
          // LocationPickerHelper is built from the getter alone, without the injector, unlike
          // LocationRequestHelper in case 93.
          return new LocationPickerHelper(locationCoordinatesGetter2);
        }
      case 142:
        return new StoryOverlayUpdater(injector);
      case 143:
        // StoryOverlayStore is a ScopeGuard singleton built with the application injector; the
        // updater in case 142 is new on each call.
        if (StoryOverlayStore.instance == null) {
          synchronized (StoryOverlayStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(StoryOverlayStore.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                StoryOverlayStore.instance = new StoryOverlayStore(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return StoryOverlayStore.instance;
      case 144:
        {
          // A new ActivityListenerFactory on each call is paired with the SampleCounter from
          // SampleCounterModule; the registry receives no injector.
          ActivityListenerFactory activityListenerFactory = new ActivityListenerFactory(injector);
          SampleCounter sampleCounter = SampleCounterModule.getSampleCounter(injector);
          return new ActivityListenerRegistry(activityListenerFactory, sampleCounter);
        }
      case 145:
        return new ServiceHandlerRegistry(injector);
      case 146:
        {
          // ErrorReportingHandler wraps only the errors logger, the same ErrorsLogger lookup that
          // cases 147 and 148 pass along with other dependencies.
          ErrorsLogger errorsLogger = ErrorsLogger.getInstance(injector);
          return new ErrorReportingHandler(errorsLogger);
        }
      case 147:
        {
          // LoggingServiceHandler receives both result factories, the errors logger, the origin
          // experience and the LazyProvider for 10705, in that order.
          ServiceResultFactory serviceResultFactory = ServiceResultModule.getServiceResultFactory(injector);
          ErrorResultFactory errorResultFactory = ServiceResultModule.getErrorResultFactory(injector);
          ErrorsLogger errorsLogger2 = ErrorsLogger.getInstance(injector);
          OriginExperience originExperience = OriginExperienceModule.getOriginExperience(injector);
          // Id 10705 is also the LazyProvider that case 149 passes to PerfTrackingServiceHandler.
          LazyProvider quickPerfLookup = ProviderLookup.create(10705, injector);
          return new LoggingServiceHandler(serviceResultFactory, errorResultFactory, errorsLogger2, originExperience, quickPerfLookup);
        }
      case 148:
        {
          Object feedUnitStableIdHelper = FragmentServiceHandler.stableIdHelper;
          // FragmentHelperWrapper is new on each call; cases 148 and 149 each build their own
          // rather than sharing one.
          FragmentHelperWrapper fragmentHelperWrapper = new FragmentHelperWrapper(injector);
          ErrorResultFactory errorResultFactory1 = ServiceResultModule.getErrorResultFactory(injector);
          ErrorsLogger errorsLogger3 = ErrorsLogger.getInstance(injector);
          return new FragmentServiceHandler(fragmentHelperWrapper, errorResultFactory1, errorsLogger3);
        }
      case 149:
        {
          ErrorResultFactory errorResultFactory2 = ServiceResultModule.getErrorResultFactory(injector);
          LazyProvider quickPerfLookup2 = ProviderLookup.create(10705, injector);
          FragmentHelperWrapper fragmentHelperWrapper2 = new FragmentHelperWrapper(injector);
          return new PerfTrackingServiceHandler(errorResultFactory2, quickPerfLookup2, fragmentHelperWrapper2);
        }
      case 150:
        {
          ErrorResultFactory errorResultFactory3 = ServiceResultModule.getErrorResultFactory(injector);
          ServiceResultFactory serviceResultFactory2 = ServiceResultModule.getServiceResultFactory(injector);
          OriginExperience originExperience2 = OriginExperienceModule.getOriginExperience(injector);
          // Cases 150 and 151 resolve the same three values but order the two factories
          // differently: ResultServiceHandler gets the error factory first, while
          // OriginServiceHandler gets the service factory first.
          return new ResultServiceHandler(errorResultFactory3, serviceResultFactory2, originExperience2);
        }
      case 151:
        {
          ServiceResultFactory serviceResultFactory3 = ServiceResultModule.getServiceResultFactory(injector);
          ErrorResultFactory errorResultFactory4 = ServiceResultModule.getErrorResultFactory(injector);
          OriginExperience originExperience3 = OriginExperienceModule.getOriginExperience(injector);
          return new OriginServiceHandler(serviceResultFactory3, errorResultFactory4, originExperience3);
        }
      case 152:
        {
          ErrorResultFactory errorResultFactory5 = ServiceResultModule.getErrorResultFactory(injector);
          // ErrorServiceHandler depends only on the error result factory.
          return new ErrorServiceHandler(errorResultFactory5);
        }
      case 153:
        {
          ServiceOperationFactory operationFactory = new ServiceOperationFactory(injector);
          // Cases 153 to 157 all use LazyProvider 33829, and each builds its own
          // ServiceOperationFactory.
          LazyProvider quickPerfLookup3 = ProviderLookup.create(33829, injector);
          ErrorResultFactory errorResultFactory6 = ServiceResultModule.getErrorResultFactory(injector);
          return new UploadServiceHandler(operationFactory, quickPerfLookup3, errorResultFactory6);
        }
      case 154:
        {
          ServiceOperationFactory operationFactory2 = new ServiceOperationFactory(injector);
          LazyProvider quickPerfLookup4 = ProviderLookup.create(33829, injector);
          ErrorResultFactory errorResultFactory7 = ServiceResultModule.getErrorResultFactory(injector);
          ServiceResultFactory serviceResultFactory4 = ServiceResultModule.getServiceResultFactory(injector);
          OriginExperience originExperience4 = OriginExperienceModule.getOriginExperience(injector);
          // DownloadServiceHandler is the only one of cases 153 to 157 that also takes a
          // ServiceResultFactory and an OriginExperience, after the three arguments the others
          // share.
          return new DownloadServiceHandler(operationFactory2, quickPerfLookup4, errorResultFactory7, serviceResultFactory4, originExperience4);
        }
      case 155:
        {
          ServiceOperationFactory operationFactory3 = new ServiceOperationFactory(injector);
          LazyProvider quickPerfLookup5 = ProviderLookup.create(33829, injector);
          ErrorResultFactory errorResultFactory8 = ServiceResultModule.getErrorResultFactory(injector);
          return new SyncServiceHandler(operationFactory3, quickPerfLookup5, errorResultFactory8);
        }
      case 156:
        {
          ServiceOperationFactory operationFactory4 = new ServiceOperationFactory(injector);
          LazyProvider quickPerfLookup6 = ProviderLookup.create(33829, injector);
          ErrorResultFactory errorResultFactory9 = ServiceResultModule.getErrorResultFactory(injector);
          return new FetchServiceHandler(operationFactory4, quickPerfLookup6, errorResultFactory9);
        }
      case 157:
        {
          ServiceOperationFactory operationFactory5 = new ServiceOperationFactory(injector);
          LazyProvider quickPerfLookup7 = ProviderLookup.create(33829, injector);
          ErrorResultFactory errorResultFactory10 = ServiceResultModule.getErrorResultFactory(injector);
          return new SendServiceHandler(operationFactory5, quickPerfLookup7, errorResultFactory10);
        }
      case 158:
        // The video cases from 158 to 177 mix getInstance lookups, new objects and ScopeGuard
        // singletons; only cases 164, 170, 173 and 174 keep their instance in a field here.
        return VideoPlayerConfig.getInstance(injector);
      case 159:
        return PlaybackMilestoneLogger.getInstance(injector);
      case 160:
        return new ServiceHolder2(injector);
      case 161:
        return TitleBarHelper.getInstance(injector);
      case 162:
        return new GroupSubscriptionController(injector);
      case 163:
        return VideoHomeConfig.getInstance(injector);
      case 164:
        // SessionFactory follows the ScopeGuard singleton steps and is built with the application
        // injector.
        if (SessionFactory.instance == null) {
          synchronized (SessionFactory.class) {
            ScopeGuard guard = ScopeGuard.acquire(SessionFactory.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                SessionFactory.instance = new SessionFactory(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return SessionFactory.instance;
      case 165:
        return VideoPrefetcher.getInstance(injector);
      case 166:
        return new VideoPlayerFactory(injector);
      case 167:
        return VideoCacheHelper.getInstance(injector);
      case 168:
        return VideoEventLogger.getInstance(injector);
      case 169:
        return VideoQualityHelper.getInstance(injector);
      case 170:
        // VideoSessionStore is an app-wide ScopeGuard singleton guarded by its own class lock.
        if (VideoSessionStore.instance == null) {
          synchronized (VideoSessionStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(VideoSessionStore.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                VideoSessionStore.instance = new VideoSessionStore(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return VideoSessionStore.instance;
      case 171:
        return CastConfig.getInstance(injector);
      case 172:
        return CastMediaHelper.getInstance(injector);
      case 173:
        // CastPlaybackController follows the same ScopeGuard steps, while CastDevicesManager in
        // case 175 comes from getInstance.
        if (CastPlaybackController.instance == null) {
          synchronized (CastPlaybackController.class) {
            ScopeGuard guard = ScopeGuard.acquire(CastPlaybackController.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                CastPlaybackController.instance = new CastPlaybackController(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return CastPlaybackController.instance;
      case 174:
        // PlaybackSession keeps one app-wide instance in its static field, built on the first
        // successful guard acquisition.
        if (PlaybackSession.instance == null) {
          synchronized (PlaybackSession.class) {
            ScopeGuard guard = ScopeGuard.acquire(PlaybackSession.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                PlaybackSession.instance = new PlaybackSession(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return PlaybackSession.instance;
      case 175:
        return CastDevicesManager.getInstance(injector);
      case 176:
        return PlayerLoader.getInstance(injector);
      case 177:
        // SessionLoader.load supplies this binding; it is neither a constructor nor getInstance,
        // so any caching happens inside load.
        return SessionLoader.load(injector);
      case 178:
        // SurveyFunnelLogger follows the ScopeGuard singleton steps with the application injector.
        if (SurveyFunnelLogger.instance == null) {
          synchronized (SurveyFunnelLogger.class) {
            ScopeGuard guard = ScopeGuard.acquire(SurveyFunnelLogger.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                SurveyFunnelLogger.instance = new SurveyFunnelLogger(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return SurveyFunnelLogger.instance;
      case 179:
        {
          // A new VideoPollViewHelper on each call gets the injector and a Context fetched from
          // it.
          Context context2 = ContextProvider.getContext(injector);
          return new VideoPollViewHelper(injector, context2);
        }
      case 180:
        {
          VideoPollBottomSheetSessionManager sessionManager;
          synchronized (VideoPollBottomSheetSessionManager.class) {
            // VideoPollBottomSheetSessionManager keeps its holder in sInstance and otherwise
            // follows the scoped steps of case 3.
            VideoPollBottomSheetSessionManager.sInstance = ScopeHolder.get(VideoPollBottomSheetSessionManager.sInstance);
            try {
              if (VideoPollBottomSheetSessionManager.sInstance.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) VideoPollBottomSheetSessionManager.sInstance.getInjector();
                // The holder is copied to a local and the store is set through it. The lock is
                // held and the field was just assigned from ScopeHolder.get, so the local and the
                // field are the same holder.
                ScopeHolder holder = VideoPollBottomSheetSessionManager.sInstance;
                Context pollContext = ContextProvider.getContext(scopedInjector);
                PollStore.getInstance(scopedInjector);
                // The Context given to the manager comes from the holder's injector, the same
                // injector as the manager's other dependencies, not from the caller's injector.
                holder.store = new VideoPollBottomSheetSessionManager(scopedInjector, pollContext);
              }
              sessionManager = (VideoPollBottomSheetSessionManager) VideoPollBottomSheetSessionManager.sInstance.store;
            } finally {
              VideoPollBottomSheetSessionManager.sInstance.exit();
            }
          }
          return sessionManager;
        }
      case 181:
        return new NuxTooltipHelper(injector);
      case 182:
        return new NuxStateHelper(injector);
      case 183:
        return new NuxLogger(injector);
      case 184:
        {
          NuxController nuxController;
          synchronized (NuxController.class) {
            // The field sharedInjector holds what ScopeHolder.get returns and is where the store
            // is saved; it follows the case 3 sequence under NuxController's class lock.
            NuxController.sharedInjector = ScopeHolder.get(NuxController.sharedInjector);
            try {
              if (NuxController.sharedInjector.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) NuxController.sharedInjector.getInjector();
                NuxController.sharedInjector.store = new NuxController(scopedInjector);
              }
              nuxController = (NuxController) NuxController.sharedInjector.store;
            } finally {
              NuxController.sharedInjector.exit();
            }
          }
          return nuxController;
        }
      case 185:
        return NuxConfig.getInstance(injector);
      case 186:
        // Returns the injector's scope object for UserScoped instead of building anything. The
        // injector must be a ScopeAwareInjector or the cast throws ClassCastException, and the
        // result is cast to InjectionScope.
        return (InjectionScope) ((ScopeAwareInjector) injector).getScope(UserScoped.class);
      case 187:
        return new IdCaptureHelper(injector);
      case 188:
        return new DefaultIdCaptureProviders(injector);
      case 189:
        // IdCaptureConfig is built with no arguments, so each call gets a new default config
        // unrelated to the injector.
        return new IdCaptureConfig();
      case 190:
        {
          // Builds a new SmsConfirmationController on every call; nothing in this case is kept in
          // a static field.
          Handler mainThreadHandler = HandlerFactory.create();
          new APAProviderShape0S0000000(injector, 429);
          APAProviderShape0S0000000 appTypeConfig = new APAProviderShape0S0000000(injector, 430);
          LazyProvider performanceLogger3 = ProviderLookup.create(33986, injector);
          // The error reporter comes from ErrorReporterProvider.get, the same lookup case 202 uses
          // for NotificationBucketCollection.
          ErrorReporter2 errorReporterProvider = ErrorReporterProvider.get(injector);
          QuickPerformanceLogger quickPerformanceLogger4 = PerformanceLoggerProvider.getInstance(injector);
          LazyProvider performanceLogger4 = ProviderLookup.create(49343, injector);
          SmsConfirmationConfig smsConfirmationConfig = new SmsConfirmationConfig();
          GatekeeperStore2 mobileConfigForInternalUse = MobileConfigModule.create(injector);
          FlytrapFactory flytrapFactory = FlytrapFactory.getInstance(injector);
          SmsMessageSenderProvider smsMessageSenderProvider = SmsMessageSenderProvider.getInstance(injector);
          TelephonyFakeDevicesHelperProvider telephonyManagerFakeDevicesHelperProvider = TelephonyFakeDevicesHelperProvider.getInstance(injector);
          AnalyticsLogger2 eventsStream = AnalyticsClientModule.getAnalyticsLogger(injector);
          // Twelve positional arguments. The two LazyProvider values, 33986 and then 49343,
          // share a type, so only their position keeps them apart.
          return new SmsConfirmationController(mainThreadHandler, appTypeConfig, performanceLogger3, errorReporterProvider, quickPerformanceLogger4, performanceLogger4, smsConfirmationConfig, mobileConfigForInternalUse, flytrapFactory, smsMessageSenderProvider, telephonyManagerFakeDevicesHelperProvider, eventsStream);
        }
      case 191:
        return new SmsConfirmationHelper(injector);
      case 192:
        return new SmsRetrieverHelper(injector);
      case 193:
        {
          MobileOpenUrlIntentHandler mobileOpenUrlIntentHandler = OpenUrlModule.getIntentHandler(injector);
          // OpenUrlHandler wraps the intent handler from OpenUrlModule and takes no injector.
          return new OpenUrlHandler(mobileOpenUrlIntentHandler);
        }
      case 194:
        {
          GltfDownloadManager gltfDownloadManager;
          synchronized (GltfDownloadManager.class) {
            // GltfDownloadManager keeps its holder in sInjector, used like the other ScopeHolder
            // fields in the get, check, build, read and exit order.
            GltfDownloadManager.sInjector = ScopeHolder.get(GltfDownloadManager.sInjector);
            try {
              if (GltfDownloadManager.sInjector.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GltfDownloadManager.sInjector.getInjector();
                GltfDownloadManager.sInjector.store = new GltfDownloadManager(scopedInjector);
              }
              gltfDownloadManager = (GltfDownloadManager) GltfDownloadManager.sInjector.store;
            } finally {
              GltfDownloadManager.sInjector.exit();
            }
          }
          return gltfDownloadManager;
        }
      case 195:
        // GltfNetworkFetcher comes from a static create call; any reuse is up to that method.
        return GltfNetworkFetcher.create(injector);
      case 196:
        return new GltfPerformanceLogger(injector);
      case 197:
        {
          GLTFTextureDownloadController textureDownloadController;
          synchronized (GLTFTextureDownloadController.class) {
            GLTFTextureDownloadController.instanceHolder = ScopeHolder.get(GLTFTextureDownloadController.instanceHolder);
            try {
              if (GLTFTextureDownloadController.instanceHolder.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GLTFTextureDownloadController.instanceHolder.getInjector();
                ScopeHolder holder = GLTFTextureDownloadController.instanceHolder;
                // 806 is passed with the holder's injector. Cases 197 and 198 each build their own
                // APAProviderShape0S0000000 inside their own scoped block, so the two controllers
                // do not share this provider object.
                APAProviderShape0S0000000 downloadProvider = new APAProviderShape0S0000000(scopedInjector, 806);
                holder.store = new GLTFTextureDownloadController(scopedInjector, downloadProvider);
              }
              textureDownloadController = (GLTFTextureDownloadController) GLTFTextureDownloadController.instanceHolder.store;
            } finally {
              GLTFTextureDownloadController.instanceHolder.exit();
            }
          }
          return textureDownloadController;
        }
      case 198:
        {
          GltfDownloadController gltfDownloadController;
          synchronized (GltfDownloadController.class) {
            GltfDownloadController.sInjector = ScopeHolder.get(GltfDownloadController.sInjector);
            try {
              if (GltfDownloadController.sInjector.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) GltfDownloadController.sInjector.getInjector();
                ScopeHolder holder = GltfDownloadController.sInjector;
                // Same shape as case 197, on GltfDownloadController's sInjector holder and class
                // lock.
                APAProviderShape0S0000000 downloadProvider = new APAProviderShape0S0000000(scopedInjector, 806);
                holder.store = new GltfDownloadController(scopedInjector, downloadProvider);
              }
              gltfDownloadController = (GltfDownloadController) GltfDownloadController.sInjector.store;
            } finally {
              GltfDownloadController.sInjector.exit();
            }
          }
          return gltfDownloadController;
        }
      case 199:
        return new Asset3DHolder(injector);
      case 200:
        {
          ProfileHeaderRenderTracker renderTracker;
          synchronized (ProfileHeaderRenderTracker.class) {
            // ProfileHeaderRenderTracker keeps its holder in sLoader and is rebuilt only when
            // isNewScope reports a new scope.
            ProfileHeaderRenderTracker.sLoader = ScopeHolder.get(ProfileHeaderRenderTracker.sLoader);
            try {
              if (ProfileHeaderRenderTracker.sLoader.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) ProfileHeaderRenderTracker.sLoader.getInjector();
                ProfileHeaderRenderTracker.sLoader.store = new ProfileHeaderRenderTracker(scopedInjector);
              }
              renderTracker = (ProfileHeaderRenderTracker) ProfileHeaderRenderTracker.sLoader.store;
            } finally {
              ProfileHeaderRenderTracker.sLoader.exit();
            }
          }
          return renderTracker;
        }
      case 201:
        return new PageConfigScope(injector);
      case 202:
        {
          // NotificationBucketCollection takes seven positional dependencies, and only
          // BucketFactories is new on each call. The config cache, Context, header provider, task
          // runner, error reporter and config provider all come from lookups.
          BucketConfigCache bucketConfigCache = BucketConfigCache.getInstance(injector);
          BucketFactories bucketFactories = new BucketFactories(injector);
          Context context3 = ContextProvider.getContext(injector);
          HeaderProvider headerProvider = HeaderProvider.getInstance(injector);
          TaskRunner taskRunner = TaskRunner.getInstance(injector);
          ErrorReporter2 errorReporterProvider2 = ErrorReporterProvider.get(injector);
          ConfigProvider2 configProvider = ConfigProvider2.getInstance(injector);
          return new NotificationBucketCollection(bucketConfigCache, bucketFactories, context3, headerProvider, taskRunner, errorReporterProvider2, configProvider);
        }
      case 203:
        // NotificationSettingsStore is an app-wide ScopeGuard singleton.
        if (NotificationSettingsStore.instance == null) {
          synchronized (NotificationSettingsStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(NotificationSettingsStore.instance, injector);
            if (guard != null) {
              try {
                injector.getApplicationInjector();
                // Like GameTournamentStore in case 11 and LocaleStore in case 210,
                // NotificationSettingsStore has a no-argument constructor.
                NotificationSettingsStore.instance = new NotificationSettingsStore();
              } finally {
                guard.release();
              }
            }
          }
        }
        return NotificationSettingsStore.instance;
      case 204:
        // IconCache is a ScopeGuard singleton built with the application injector; IconLoader in
        // case 205 comes from getInstance instead.
        if (IconCache.instance == null) {
          synchronized (IconCache.class) {
            ScopeGuard guard = ScopeGuard.acquire(IconCache.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                IconCache.instance = new IconCache(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return IconCache.instance;
      case 205:
        return IconLoader.getInstance(injector);
      case 206:
        {
          IconComponentFactory iconComponentFactory;
          synchronized (IconComponentFactory.class) {
            // IconComponentFactory keeps its holder in sScope and follows the case 3 scoped steps.
            IconComponentFactory.sScope = ScopeHolder.get(IconComponentFactory.sScope);
            try {
              if (IconComponentFactory.sScope.isNewScope(injector)) {
                InjectorContext scopedInjector = (InjectorContext) IconComponentFactory.sScope.getInjector();
                IconComponentFactory.sScope.store = new IconComponentFactory(scopedInjector);
              }
              iconComponentFactory = (IconComponentFactory) IconComponentFactory.sScope.store;
            } finally {
              IconComponentFactory.sScope.exit();
            }
          }
          return iconComponentFactory;
        }
      case 207:
        if (RateLimiterModule.primaryInstance == null) {
          // This case locks on RateLimiterModule.lock instead of a class object, so it does not
          // exclude case 208, which locks on RateLimiter.class; the two cases write different
          // fields.
          Object lock = RateLimiterModule.lock;
          synchronized (lock) {
            ScopeGuard guard = ScopeGuard.acquire(RateLimiterModule.primaryInstance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                // The LazyProvider for 49360 is created before the flag is read, but get is called
                // on it only in the enabled branch, so the rate limiter is resolved only when the
                // flag is on.
                LazyProvider rateLimiterProvider = ProviderLookup.create(49360, applicationInjector);
                RateLimiter rateLimiter;
                // Only provided when the feature flag is on; otherwise the binding is null
                if (!FeatureFlagReader.getConfig(ContextProvider.getContext(applicationInjector)).enabled) {
                  rateLimiter = null;
                } else {
                  Object provided = rateLimiterProvider.get();
                  // checkNotNull throws NullPointerException if the provider yields null. The
                  // throw passes through the finally, so the guard is released and primaryInstance
                  // keeps its null value.
                  Preconditions.checkNotNull(provided);
                  rateLimiter = (RateLimiter) provided;
                }
                // When the flag is off this stores null, so the unlocked check above is true again
                // on the next call, and that call goes back to acquire, which decides whether to
                // build again.
                RateLimiterModule.primaryInstance = rateLimiter;
              } finally {
                guard.release();
              }
            }
          }
        }
        return RateLimiterModule.primaryInstance;
      case 208:
        if (RateLimiterModule.secondaryInstance == null) {
          // The lock here is RateLimiter.class while the field lives on RateLimiterModule; code
          // guarding secondaryInstance elsewhere needs this same lock to be excluded from this
          // block.
          synchronized (RateLimiter.class) {
            ScopeGuard guard = ScopeGuard.acquire(RateLimiterModule.secondaryInstance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                Context context4 = ContextProvider.getContext(applicationInjector);
                // UpsellDialogControllerProvider is resolved before the flags are read, so it is
                // looked up even when the stored result ends up null.
                UpsellDialogControllerProvider upsellDialogControllerProvider = UpsellDialogControllerProvider.getInstance(applicationInjector);
                // Both configs come from the same FeatureFlagReader.getConfig call on the same
                // Context; the first supplies forceEnabled and the second supplies enabled.
                FeatureFlagsConfig featureFlagsConfig = FeatureFlagReader.getConfig(context4);
                FeatureFlagsConfig specialFeatureFlags = FeatureFlagReader.getConfig(context4);
                // A limiter is built unless both flags are false. For example, forceEnabled false
                // and enabled true gives a RateLimiter with 100 and 1000, while both false stores
                // null and leaves the next call to enter the lock again.
                RateLimiterModule.secondaryInstance = !featureFlagsConfig.forceEnabled && !specialFeatureFlags.enabled ? null : new RateLimiter(upsellDialogControllerProvider, 100, 1000);
              } finally {
                guard.release();
              }
            }
          }
        }
        return RateLimiterModule.secondaryInstance;
      case 209:
        // RateLimiterModule.getInstance is a separate path from the two fields set in cases 207
        // and 208.
        return RateLimiterModule.getInstance(injector);
      case 210:
        // LocaleStore is a ScopeGuard singleton whose constructor takes no arguments.
        if (LocaleStore.instance == null) {
          synchronized (LocaleStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(LocaleStore.instance, injector);
            if (guard != null) {
              try {
                injector.getApplicationInjector();
                LocaleStore.instance = new LocaleStore();
              } finally {
                guard.release();
              }
            }
          }
        }
        return LocaleStore.instance;
      case 211:
        return new LocaleHelper(injector);
      case 212:
        // LocaleChangeListener is an app-wide ScopeGuard singleton built with the application
        // injector; LocaleHelper in case 211 is new on each call.
        if (LocaleChangeListener.instance == null) {
          synchronized (LocaleChangeListener.class) {
            ScopeGuard guard = ScopeGuard.acquire(LocaleChangeListener.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                LocaleChangeListener.instance = new LocaleChangeListener(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return LocaleChangeListener.instance;
      case 213:
        // The parser in case 213 and the serializer in case 214 are both built with no arguments,
        // so every call gives independent objects.
        return new SectionConfigParser();
      case 214:
        return new SectionConfigSerializer();
      case 215:
        // Ids 215, 216 and 217 all go through SectionConfigFactory. 215 calls createInstance, 216
        // keeps one SectionConfig in SectionConfigFactory.instance, and 217 calls getInstance;
        // whether 217 returns the object 216 stored depends on getInstance.
        return SectionConfigFactory.createInstance(injector);
      case 216:
        if (SectionConfigFactory.instance == null) {
          // The lock is SectionConfig.class while the field lives on SectionConfigFactory; other
          // code that writes this field has to take the same lock to be excluded from this block.
          synchronized (SectionConfig.class) {
            ScopeGuard guard = ScopeGuard.acquire(SectionConfigFactory.instance, injector);
            if (guard != null) {
              try {
                // The SectionConfig is obtained by calling get at once on the LazyProvider for
                // 32945 with the application injector, then cast. A result of another type throws
                // ClassCastException inside the try, and the guard is still released.
                SectionConfigFactory.instance = (SectionConfig) ProviderLookup.create(32945, injector.getApplicationInjector()).get();
              } finally {
                guard.release();
              }
            }
          }
        }
        return SectionConfigFactory.instance;
      case 217:
        return SectionConfigFactory.getInstance(injector);
      case 218:
        // IoStatsProvider is a ScopeGuard singleton built with the application injector.
        if (IoStatsProvider.instance == null) {
          synchronized (IoStatsProvider.class) {
            ScopeGuard guard = ScopeGuard.acquire(IoStatsProvider.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                IoStatsProvider.instance = new IoStatsProvider(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return IoStatsProvider.instance;
      case 219:
        // StallConfig is built with no arguments, so every call gets a new default instance.
        return new StallConfig();
      case 220:
        return new StallDetector(injector);
      case 221:
        // Cases 221 to 224 each keep one app-wide tracker in their own static field under their
        // own class lock, built from the application injector; StallDetector in case 220 is new on
        // each call instead.
        if (FrameRateTracker.instance == null) {
          synchronized (FrameRateTracker.class) {
            ScopeGuard guard = ScopeGuard.acquire(FrameRateTracker.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                FrameRateTracker.instance = new FrameRateTracker(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return FrameRateTracker.instance;
      case 222:
        if (JankTracker.instance == null) {
          synchronized (JankTracker.class) {
            ScopeGuard guard = ScopeGuard.acquire(JankTracker.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                JankTracker.instance = new JankTracker(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return JankTracker.instance;
      case 223:
        if (StallLogger.instance == null) {
          synchronized (StallLogger.class) {
            ScopeGuard guard = ScopeGuard.acquire(StallLogger.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                StallLogger.instance = new StallLogger(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return StallLogger.instance;
      case 224:
        // ContiguousFramesTracker keeps its singleton in the static field read here and follows
        // the same null check, guard, build and release steps as case 221.
        if (ContiguousFramesTracker.$ul_$xXXcom_facebook_stall_contframes_ContiguousFramesTracker$xXXINSTANCE == null) {
          synchronized (ContiguousFramesTracker.class) {
            ScopeGuard guard = ScopeGuard.acquire(ContiguousFramesTracker.$ul_$xXXcom_facebook_stall_contframes_ContiguousFramesTracker$xXXINSTANCE, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                ContiguousFramesTracker.$ul_$xXXcom_facebook_stall_contframes_ContiguousFramesTracker$xXXINSTANCE = new ContiguousFramesTracker(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return ContiguousFramesTracker.$ul_$xXXcom_facebook_stall_contframes_ContiguousFramesTracker$xXXINSTANCE;
      case 225:
        {
          // GatekeeperChecker wraps the store from GatekeeperModule.getInstance and is new on each
          // call.
          GatekeeperStore gatekeeperStore6 = GatekeeperModule.getInstance(injector);
          return new GatekeeperChecker(gatekeeperStore6);
        }
      case 226:
        // FrameCallbackHelper takes no arguments, so each lookup of id 226 gives a separate
        // object.
        return new FrameCallbackHelper();
      case 227:
        // ComposerSessionStore is an app-wide ScopeGuard singleton built with the application
        // injector.
        if (ComposerSessionStore.instance == null) {
          synchronized (ComposerSessionStore.class) {
            ScopeGuard guard = ScopeGuard.acquire(ComposerSessionStore.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                ComposerSessionStore.instance = new ComposerSessionStore(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return ComposerSessionStore.instance;
      case 228:
        return ComposerLauncher2.getInstance(injector);
      case 229:
        // Case 229 calls the multiplexer's static factory method shown here with the caller's
        // injector; no lock or caching happens in this switch.
        return WebRtcAudioRecordMultiplexer.$ul_$xXXorg_webrtc_legacy_voiceengine_WebRtcAudioRecordMultiplexer$xXXFACTORY_METHOD(injector);
      case 230:
        // AudioRecordConfig is a ScopeGuard singleton built with the application injector.
        if (AudioRecordConfig.instance == null) {
          synchronized (AudioRecordConfig.class) {
            ScopeGuard guard = ScopeGuard.acquire(AudioRecordConfig.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                AudioRecordConfig.instance = new AudioRecordConfig(applicationInjector);
              } finally {
                guard.release();
              }
            }
          }
        }
        return AudioRecordConfig.instance;
      case 231:
        {
          // Cases 231 and 232 pass the same three ids, 33033, 33034 and 33615, and cases 233 and
          // 234 pass 33031, 33035 and 33614. Each call asks ProviderLookup again and gets the
          // MediaPingEnabledChecker from getInstance.
          MediaPingEnabledChecker mediaPingEnabledChecker = MediaPingEnabledChecker.getInstance(injector);
          LazyProvider perfLogger13 = ProviderLookup.create(33033, injector);
          LazyProvider perfLogger14 = ProviderLookup.create(33034, injector);
          LazyProvider perfLogger15 = ProviderLookup.create(33615, injector);
          return new MediaPingPhotoLogger(mediaPingEnabledChecker, perfLogger13, perfLogger14, perfLogger15);
        }
      case 232:
        {
          MediaPingEnabledChecker mediaPingEnabledChecker2 = MediaPingEnabledChecker.getInstance(injector);
          LazyProvider perfLogger16 = ProviderLookup.create(33033, injector);
          LazyProvider perfLogger17 = ProviderLookup.create(33034, injector);
          LazyProvider perfLogger18 = ProviderLookup.create(33615, injector);
          return new MediaPingVideoLogger(mediaPingEnabledChecker2, perfLogger16, perfLogger17, perfLogger18);
        }
      case 233:
        {
          // The upload and download loggers share one id set, in the same order, just as the photo
          // and video loggers above do.
          MediaPingEnabledChecker mediaPingEnabledChecker3 = MediaPingEnabledChecker.getInstance(injector);
          LazyProvider perfLogger19 = ProviderLookup.create(33031, injector);
          LazyProvider perfLogger20 = ProviderLookup.create(33035, injector);
          LazyProvider perfLogger21 = ProviderLookup.create(33614, injector);
          return new MediaPingUploadLogger(mediaPingEnabledChecker3, perfLogger19, perfLogger20, perfLogger21);
        }
      case 234:
        {
          MediaPingEnabledChecker mediaPingEnabledChecker4 = MediaPingEnabledChecker.getInstance(injector);
          LazyProvider perfLogger22 = ProviderLookup.create(33031, injector);
          LazyProvider perfLogger23 = ProviderLookup.create(33035, injector);
          LazyProvider perfLogger24 = ProviderLookup.create(33614, injector);
          return new MediaPingDownloadLogger(mediaPingEnabledChecker4, perfLogger22, perfLogger23, perfLogger24);
        }
      case 235:
        // Cases 235 to 239 build a new media pipeline object on every call, each from the injector
        // alone.
        return new MediaTranscodeStep(injector);
      case 236:
        return new MediaResizeStep(injector);
      case 237:
        return new MediaUploadStep(injector);
      case 238:
        return new MediaPublishStep(injector);
      case 239:
        // MediaPipelineRunner receives only the injector, not the step objects built by cases 235
        // to 238.
        return new MediaPipelineRunner(injector);
      case 240:
        {
          // IconVariantC through IconVariantF each take eleven same-typed LazyProvider
          // arguments. Only position ties each id to a parameter.
          LazyProvider performanceLogger5 = ProviderLookup.create(33473, injector);
          LazyProvider performanceLogger6 = ProviderLookup.create(8285, injector);
          LazyProvider performanceLogger7 = ProviderLookup.create(33459, injector);
          LazyProvider performanceLogger8 = ProviderLookup.create(33358, injector);
          LazyProvider performanceLogger9 = ProviderLookup.create(33488, injector);
          LazyProvider performanceLogger10 = ProviderLookup.create(33485, injector);
          LazyProvider performanceLogger11 = ProviderLookup.create(33487, injector);
          LazyProvider performanceLogger12 = ProviderLookup.create(33474, injector);
          LazyProvider performanceLogger13 = ProviderLookup.create(33481, injector);
          LazyProvider performanceLogger14 = ProviderLookup.create(49413, injector);
          LazyProvider performanceLogger15 = ProviderLookup.create(33386, injector);
          // Across the four variants, positions 1, 2, 5, 8, 9 and 10 always carry 33473, 8285,
          // 33488, 33474, 33481 and 49413. Variant C differs from D at positions 3, 4, 6 and 7,
          // where it uses 33459, 33358, 33485 and 33487, and both end with 33386.
          return new IconVariantC(performanceLogger5, performanceLogger6, performanceLogger7, performanceLogger8, performanceLogger9, performanceLogger10, performanceLogger11, performanceLogger12, performanceLogger13, performanceLogger14, performanceLogger15);
        }
      case 241:
        {
          LazyProvider performanceLogger16 = ProviderLookup.create(33473, injector);
          LazyProvider performanceLogger17 = ProviderLookup.create(8285, injector);
          LazyProvider performanceLogger18 = ProviderLookup.create(33458, injector);
          LazyProvider performanceLogger19 = ProviderLookup.create(33397, injector);
          LazyProvider performanceLogger20 = ProviderLookup.create(33488, injector);
          LazyProvider performanceLogger21 = ProviderLookup.create(33452, injector);
          LazyProvider performanceLogger22 = ProviderLookup.create(33477, injector);
          LazyProvider performanceLogger23 = ProviderLookup.create(33474, injector);
          LazyProvider performanceLogger24 = ProviderLookup.create(33481, injector);
          LazyProvider performanceLogger25 = ProviderLookup.create(49413, injector);
          LazyProvider performanceLogger26 = ProviderLookup.create(33386, injector);
          // Variant D and variant E match in their first ten ids and differ only in the eleventh,
          // 33386 here against 33387 in E.
          return new IconVariantD(performanceLogger16, performanceLogger17, performanceLogger18, performanceLogger19, performanceLogger20, performanceLogger21, performanceLogger22, performanceLogger23, performanceLogger24, performanceLogger25, performanceLogger26);
        }
      case 242:
        {
          LazyProvider performanceLogger27 = ProviderLookup.create(33473, injector);
          LazyProvider performanceLogger28 = ProviderLookup.create(8285, injector);
          LazyProvider performanceLogger29 = ProviderLookup.create(33458, injector);
          LazyProvider performanceLogger30 = ProviderLookup.create(33397, injector);
          LazyProvider performanceLogger31 = ProviderLookup.create(33488, injector);
          LazyProvider performanceLogger32 = ProviderLookup.create(33452, injector);
          LazyProvider performanceLogger33 = ProviderLookup.create(33477, injector);
          LazyProvider performanceLogger34 = ProviderLookup.create(33474, injector);
          LazyProvider performanceLogger35 = ProviderLookup.create(33481, injector);
          LazyProvider performanceLogger36 = ProviderLookup.create(49413, injector);
          LazyProvider performanceLogger37 = ProviderLookup.create(33387, injector);
          // Variant E and variant F share every id except positions 4 and 6, where E passes 33397
          // and 33452 and F passes 33357 and 33347.
          return new IconVariantE(performanceLogger27, performanceLogger28, performanceLogger29, performanceLogger30, performanceLogger31, performanceLogger32, performanceLogger33, performanceLogger34, performanceLogger35, performanceLogger36, performanceLogger37);
        }
      case 243:
        {
          LazyProvider performanceLogger38 = ProviderLookup.create(33473, injector);
          LazyProvider performanceLogger39 = ProviderLookup.create(8285, injector);
          LazyProvider performanceLogger40 = ProviderLookup.create(33458, injector);
          LazyProvider performanceLogger41 = ProviderLookup.create(33357, injector);
          LazyProvider performanceLogger42 = ProviderLookup.create(33488, injector);
          LazyProvider performanceLogger43 = ProviderLookup.create(33347, injector);
          LazyProvider performanceLogger44 = ProviderLookup.create(33477, injector);
          LazyProvider performanceLogger45 = ProviderLookup.create(33474, injector);
          LazyProvider performanceLogger46 = ProviderLookup.create(33481, injector);
          LazyProvider performanceLogger47 = ProviderLookup.create(49413, injector);
          LazyProvider performanceLogger48 = ProviderLookup.create(33387, injector);
          // F ends with 33387 like E, so the eleventh argument splits the four variants into C and
          // D against E and F.
          return new IconVariantF(performanceLogger38, performanceLogger39, performanceLogger40, performanceLogger41, performanceLogger42, performanceLogger43, performanceLogger44, performanceLogger45, performanceLogger46, performanceLogger47, performanceLogger48);
        }
      case 244:
        // FragmentFactoryCache comes from getInstance, while the router in case 245 is new on each
        // call.
        return FragmentFactoryCache.getInstance(injector);
      case 245:
        {
          // A Context is fetched from the injector on every call and passed with it to a new
          // FragmentModuleRouter.
          Context context5 = ContextProvider.getContext(injector);
          return new FragmentModuleRouter(injector, context5);
        }
      case 246:
        return FeatureFlags.getInstance(injector);
      case 247:
        // FeatureFlagResetter is a ScopeGuard singleton whose constructor takes the two flag
        // objects rather than an injector.
        if (FeatureFlagResetter.instance == null) {
          synchronized (FeatureFlagResetter.class) {
            ScopeGuard guard = ScopeGuard.acquire(FeatureFlagResetter.instance, injector);
            if (guard != null) {
              try {
                InjectorContext applicationInjector = injector.getApplicationInjector();
                // Both flag objects are fetched through the application injector; case 246 calls
                // FeatureFlags.getInstance with the caller's injector instead.
                FeatureFlags featureFlags = FeatureFlags.getInstance(applicationInjector);
                SecondaryFeatureFlags secondaryFeatureFlags = SecondaryFeatureFlags.getInstance(applicationInjector);
                FeatureFlagResetter.instance = new FeatureFlagResetter(featureFlags, secondaryFeatureFlags);
              } finally {
                guard.release();
              }
            }
          }
        }
        return FeatureFlagResetter.instance;
      case 248:
        // Cases 248 to 263 build fragment factories with no arguments: a new object on each call,
        // independent of the injector.
        return new FragmentRouteFactory();
      case 249:
        return new HomeFragmentFactory();
      case 250:
        return new ProfileFragmentFactory();
      case 251:
        return new SettingsFragmentFactory();
      case 252:
        return new SearchFragmentFactory();
      case 253:
        return new GroupsFragmentFactory();
      case 254:
        return new EventsFragmentFactory();
      case 255:
        return new PagesFragmentFactory();
      case 256:
        return new MarketplaceFragmentFactory();
      case 257:
        return new WatchFragmentFactory();
      case 258:
        return new GamingFragmentFactory();
      case 259:
        return new SavedFragmentFactory();
      case 260:
        return new MemoriesFragmentFactory();
      case 261:
        return new FriendsFragmentFactory();
      case 262:
        return new NotificationsFragmentFactory();
      case 263:
        return new MessagesFragmentFactory();
      default:
        {
          // Any masked id from 264 to 8191 lands here. The message comes from StringConstants
          // index 9, and RuntimeException is unchecked, so it propagates out of create to the
          // caller that asked for the binding.
          String message = StringConstants.getConstString(9);
          throw new RuntimeException(message);
        }
    }
  }
}
