/*
 * Drives the tipping flow for a LithoView. startTipping builds the retry, fallback and callback
 * handlers and posts a setup runnable to the view. renderTippingView shows the tip selector when
 * the available sparks cover the tip and otherwise calls startPurchaseFlow. startPurchaseFlow
 * either initializes the purchase controller or posts a render runnable. Services come from
 * contextProvider through ServiceLocator, and resetFlowState clears per-flow fields and releases
 * purchase resources when the activity is destroyed.
 */
package app.components;

import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.LithoView;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.util.List;

@ContextScoped
public final class TippingFlowController {
    public int pendingRequestCount;
    public int tipState = 0;
    public String videoId;
    public GSTModelShape1S0000000 videoModel;
    public static ScopeHolder scopeHelper;
    /**
     * When non-null and gate 548 is on, renderTippingView reuses this flow's session instead of
     * filling the dialog.
     */
    public TippingFlow purchaseFlow;
    public boolean isFlowActive;
    /**
     * Tip items whose purchaseId values TippingPurchaseCallback queries; resetFlowState sets it to
     * null, and a null list produces an empty query.
     */
    public List tipItems;
    public List purchaseIds;
    /**
     * Lookup source for the services used here. Each service type is fetched with the same index
     * and id pair throughout, for example 2 and 49190 for PurchaseProviderHolder and 6 and 49186
     * for PurchaseDependencies.
     */
    public ScopedProvider contextProvider;
    /**
     * Host dialog; renderTippingView sets content on it or dismisses it only when it is non-null.
     */
    public AfterpartyDialog dialog;

    public TippingFlowController(InjectorContext injector) {
        this.contextProvider = new ScopedProvider(10, injector);
        this.isFlowActive = false;
    }

    /**
     * The per-flow fields are cleared first, before any service lookup. After that only one branch
     * runs: with 510 true the broadcast receiver is unregistered and its lifecycle released, and
     * the purchase controller is left alone; otherwise the controller is disposed.
     */
    public static void resetFlowState(TippingFlowController controller) {
        controller.dialog = null;
        controller.tipItems = null;
        controller.purchaseIds = null;
        PurchaseDependencies dependencies =
                (PurchaseDependencies) ServiceLocator.get(6, 49186, controller.contextProvider);
        if (dependencies.source.getBoolean(510, false)) {
            ReceiverHolder receiverHolder = (ReceiverHolder) ServiceLocator.get(3, 33391, controller.contextProvider);
            ReceiverRegistration registration = receiverHolder.receiver;
            if (registration != null) {
                try {
                    // Android throws IllegalArgumentException for a receiver that is not
                    // registered; catching it lets the lifecycle release below still run.
                    registration.context.unregisterReceiver(registration.broadcastReceiver);
                } catch (IllegalArgumentException e) {
                    // receiver was not registered
                }
            }
            // Runs even when there is no registration to unregister.
            receiverHolder.lifecycle.release();
            return;
        }
        PurchaseProviderHolder providerHolder =
                (PurchaseProviderHolder) ServiceLocator.get(2, 49190, controller.contextProvider);
        ((InAppPurchaseController) ServiceLocator.get(0, 8909, providerHolder.provider)).dispose();
    }

    /* Builds the tipping handlers and posts the setup to the view */
    public static void startTipping(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView,
                                    int tipCount, String paymentId, String userId) {
        // Nothing runs synchronously here. The three handlers are created once and passed by
        // reference to all three stage runnables, and everything starts only when the view runs
        // the posted runnable.
        TippingRetry retryHandler = new TippingRetry(controller, templateContext, lithoView, paymentId, userId);
        TippingFallback fallbackHandler = new TippingFallback(controller, templateContext, lithoView, tipCount, paymentId, userId);
        TippingCallbacks callbacks = new TippingCallbacks(controller);
        TippingSetupRunnable setupRunnable = new TippingSetupRunnable(controller, templateContext, lithoView, tipCount, paymentId, userId, callbacks, fallbackHandler, retryHandler);
        TippingRetryRunnable retryRunnable = new TippingRetryRunnable(controller, templateContext, lithoView, tipCount, paymentId, userId, retryHandler, fallbackHandler, callbacks);
        TippingFallbackRunnable fallbackRunnable = new TippingFallbackRunnable(controller, templateContext, lithoView, tipCount, paymentId, userId, retryHandler, fallbackHandler, callbacks);
        // View.post queues the runnable on the view's UI thread, so this method returns before any
        // setup happens.
        lithoView.post(new TippingPostRunnable(controller, templateContext, tipCount, callbacks, setupRunnable, retryRunnable, fallbackRunnable, lithoView));
    }

    /* Routes to sparks selection if enough are available, otherwise falls back to in-app purchase */
    public static void renderTippingView(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView,
                                         int availableSparks, String paymentId, String userId,
                                         int tipAmount, TippingRetry retryHandler, TippingFallback fallbackHandler,
                                         TippingCallbacks callbacks) {
        // Equal values count as enough. Example: 100 sparks for a tip of 50 takes the selector
        // path, while 30 sparks for 50 goes to startPurchaseFlow.
        if (availableSparks >= tipAmount) {
            if (((TippingGatekeepers) ServiceLocator.get(5, 16600, controller.contextProvider)).gatekeepers.getBoolean(548, false)) {
                // With gate 548 on and an existing purchaseFlow, the session's selector is set to
                // tipAmount and navigated, and the dialog is dismissed. The method returns here
                // even when the session or the dialog is missing.
                if (controller.purchaseFlow != null) {
                    TippingSession session = controller.purchaseFlow.state.session;
                    if (session != null) {
                        TippingSelectorHelper.setTipAmount(session.host, tipAmount, false);
                        ((TippingNavigator) ServiceLocator.get(4, 26815, session.host.scopes)).navigate(ComponentType.TIPPING_TYPE);
                    }
                    if (controller.dialog != null) {
                        controller.dialog.dismiss();
                        return;
                    }
                    return;
                }
            }
            // Reached when the gate is off or there is no purchaseFlow; without a dialog nothing
            // is rendered and the purchase path is not taken either.
            if (controller.dialog != null) {
                // -1 and -2 are the Android MATCH_PARENT width and WRAP_CONTENT height.
                controller.dialog.setContentView(lithoView, new ViewGroup.LayoutParams(-1, -2));
                TippingSubmitCallback submitCallback = new TippingSubmitCallback(controller, paymentId, userId);
                TippingRenderOptions renderOptions = new TippingRenderOptions();
                TemplateNode node = templateContext.component;
                // sharedValue is copied only when the template has a component; otherwise the
                // options keep their default.
                if (node != null) {
                    ((TemplateNode) renderOptions).sharedValue = node.sharedValue;
                }
                renderOptions.tipAmount = tipAmount;
                renderOptions.tipFlowRef = submitCallback;
                renderOptions.callbacks = callbacks;
                lithoView.A0d(renderOptions);
                return;
            }
            return;
        }
        // Only reached when availableSparks is below tipAmount.
        startPurchaseFlow(controller, templateContext, lithoView, availableSparks, paymentId, userId, tipAmount, callbacks, fallbackHandler, retryHandler);
    }

    public static void startPurchaseFlow(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView,
                                         int availableSparks, String paymentId, String userId, int tipAmount,
                                         TippingCallbacks callbacks, TippingFallback fallbackHandler, TippingRetry retryHandler) {
        // The controller is initialized only when 510 is false and the controller is not already
        // enabled. In every other case initialization is skipped and the render runnable below is
        // posted instead.
        if (!((PurchaseDependencies) ServiceLocator.get(6, 49186, controller.contextProvider)).source.getBoolean(510, false)
                && !((InAppPurchaseController) ServiceLocator.get(0, 8909,
                        ((PurchaseProviderHolder) ServiceLocator.get(2, 49190, controller.contextProvider)).provider)).isEnabled()) {
            PurchaseProviderHolder providerHolder = (PurchaseProviderHolder) ServiceLocator.get(2, 49190, controller.contextProvider);
            TippingFlowCallback flowCallback = new TippingFlowCallback(controller, templateContext, lithoView, availableSparks, paymentId, userId, tipAmount, callbacks, fallbackHandler, retryHandler);
            PaymentsLoggingSessionData sessionData = new PaymentsLoggingSessionData(new PaymentsFlowLabel(PaymentsFlowName.A02));
            // The product params are built for the GAME_TIPPING game with enabled and tracking
            // both set; TippingPurchaseCallback continues the flow when initialize completes.
            ProductParamsBuilder paramsBuilder = ProductParams.newBuilder(new PaymentsLogContext(PaymentsLogContext.forSession(sessionData)), "GAME_TIPPING");
            paramsBuilder.enabled = true;
            paramsBuilder.trackingEnabled = true;
            ProductParams productParams = new ProductParams(paramsBuilder);
            TippingPurchaseCallback purchaseCallback = new TippingPurchaseCallback(flowCallback);
            ((InAppPurchaseController) ServiceLocator.get(0, 8909, providerHolder.provider)).initialize(productParams, purchaseCallback, null);
            return;
        }
        TippingWalletCallback walletCallback = new TippingWalletCallback(controller, templateContext, paymentId, userId, retryHandler);
        // Posted rather than run directly, so rendering happens on the view's UI thread.
        lithoView.post(new TippingRenderRunnable(controller, templateContext, availableSparks, tipAmount, walletCallback, callbacks, fallbackHandler, lithoView));
    }

    /**
     * Starts a fresh performance marker, annotates it with the wallet type and sends a query with
     * the same wallet type. The response goes to WalletFetchCallback, which passes it on to
     * walletFetch.
     */
    public static void fetchWalletType(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView,
                                       String paymentId, String userId) {
        WalletService walletService = (WalletService) ServiceLocator.get(4, 26832, controller.contextProvider);
        TippingWalletFetch walletFetch = new TippingWalletFetch(controller, templateContext, lithoView, paymentId, userId);
        String s = StringConstants.getConstString(98);
        WalletMarkers markers = walletService.markers;
        // A marker still open from an earlier call is ended first, so only one measurement of
        // 28508163 is open at a time.
        if (markers.markerLogger.isMarkerOn(28508163)) {
            markers.markerLogger.markerEnd(28508163, (short) 3);
        }
        markers.markerLogger.markerStart(28508163);
        markers.markerLogger.markerAnnotate(28508163, "wallet_type", s);
        GraphQlMutationBase query = new GQSQStringShape0S0000000_0(797);
        query.setStringParam("wallet_type", s);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // The callback runs on walletService's executor, not on the caller's thread.
        FutureUtil.addCallback(GraphQlExecutor.toListenableFuture(walletService.client.execute(request)), new WalletFetchCallback(walletService, walletFetch), walletService.executor);
    }

    /**
     * Creates the shared PurchaseAnalyticsLogger from the looked-up provider on first use and
     * reuses it afterwards. The event is tagged with the current videoId, which may be null if it
     * was never set, and sent only when shouldLog returns true.
     */
    public static void logVideoEvent(TippingFlowController controller, String event) {
        AnalyticsLoggerProvider loggerProvider = (AnalyticsLoggerProvider) ServiceLocator.get(8, 34155, controller.contextProvider);
        if (PurchaseAnalyticsLogger.instance == null) {
            PurchaseAnalyticsLogger.instance = new PurchaseAnalyticsLogger(loggerProvider);
        }
        AnalyticsEvent2 loggedEvent = ((BaseAnalyticsLogger) PurchaseAnalyticsLogger.instance).createEvent(event, true);
        if (loggedEvent.shouldLog()) {
            loggedEvent.addParameter("video_id", controller.videoId);
            loggedEvent.send();
        }
    }

    /**
     * Same path as logVideoEvent, with spark_quantity added as the given string, unchanged.
     */
    public static void logVideoEventWithQuantity(TippingFlowController controller, String event, String quantity) {
        AnalyticsLoggerProvider loggerProvider = (AnalyticsLoggerProvider) ServiceLocator.get(8, 34155, controller.contextProvider);
        if (PurchaseAnalyticsLogger.instance == null) {
            PurchaseAnalyticsLogger.instance = new PurchaseAnalyticsLogger(loggerProvider);
        }
        AnalyticsEvent2 loggedEvent = ((BaseAnalyticsLogger) PurchaseAnalyticsLogger.instance).createEvent(event, true);
        if (loggedEvent.shouldLog()) {
            loggedEvent.addParameter("video_id", controller.videoId);
            loggedEvent.addParameter("spark_quantity", quantity);
            loggedEvent.send();
        }
    }
}
