/*
 * Drives in-app purchases for one scope. initialize checks gatekeepers 133 and 134 and, when
 * allowed, starts billing setup; the setup result arrives in StoreConnectionListener, which may
 * run an inventory sync that ends in finishSync and notifyInitResult. purchase either submits a
 * GraphQL subscription intent or goes through startPurchase, which shows a mock dialog or launches
 * the billing flow behind a progress dialog; the billing result comes back through
 * handleActivityResult. State shared by these calls is the connection TriState, the sync-required
 * flag kept both in InventoryState and in SyncStore, and the BillingHelper, which dispose swaps
 * for a fresh one. initialize must run before purchase, because mConfig is only set there.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@ContextScoped
public final class InAppPurchaseController {
  public static ScopeHolder sCachedInstance;
  /**
   * Set by initialize; purchase, showProgressDialog and StoreConnectionListener all dereference
   * it, so they need initialize to have run first.
   */
  public ProductParams mConfig;
  /**
   * Built lazily once by showProgressDialog and reused for every later show.
   */
  private DialogTitleHolder mProgressDialog;
  /**
   * Receives each initialization outcome from notifyInitResult; when it is null, only analytics
   * are logged.
   */
  private SuccessCallback mInitListener;
  /**
   * UNSET until initialize decides. It becomes NO on a gatekeeper refusal or a failed setup, YES
   * when StoreConnectionListener sees response 0, and UNSET again after dispose; isEnabled treats
   * only YES as true.
   */
  public TriState mConnectionState = TriState.UNSET;
  private ScopedProvider mProvider;
  private final ErrorReporter2 mErrorLogger;
  public final Context mContext;
  /**
   * Not final because dispose replaces it with a new instance.
   */
  public BillingHelper mBillingHelper;
  public final PurchaseContext mAnalytics;
  public final GooglePlayPurchaseSubmitter mGraphQlClient;
  public final PurchaseDependencies mGatekeepers;
  private final SyncStore mSyncStore;
  public final ConfigStore2 mFeatureFlags;
  /**
   * Shared per injector scope through the ScopeHolder handling in the constructor. Its isReady
   * flag is true while a sync is pending, and SyncStore mirrors it under
   * payments_dcp_sync_required.
   */
  public final InventoryState mSyncState;

  // The store is usable only once connected and while gatekeeper 134 is on and 133 is off.
  public final boolean isEnabled() {
    return this.mConnectionState.asBoolean(false)
        && this.mGatekeepers.source.getBoolean(134, false)
        && !this.mGatekeepers.source.getBoolean(133, false);
  }

  // Only result code 8 counts as success.
  private static boolean isFailureCode(Integer errorCode) {
    switch (errorCode) {
      case 8:
        return false;
      default:
        return true;
    }
  }

  /**
   * Does nothing when no dialog exists or it is hidden. A dismiss that throws, for example after
   * its window is gone, is sent to softReport instead of propagating.
   */
  public static void dismissProgressDialog(InAppPurchaseController controller) {
    if (controller.mProgressDialog != null && controller.mProgressDialog.isShowing()) {
      try {
        DialogTitleHolder dialogTitleHolder = controller.mProgressDialog;
        dialogTitleHolder.dismiss();
      } catch (Exception ex) {
        controller.mErrorLogger.softReport("InAppPurchaseControllerImpl", "hideProgressDialog:: View not attached to window manager crash, This shouldn't happen.");
      }
    }
  }

  /**
   * Logs success or failure from the result code, then passes the same verdict to the init
   * listener; for example, code 8 logs ACTION_INITIALIZATION_SUCCESS and calls
   * onCheckComplete(true).
   */
  public static void notifyInitResult(InAppPurchaseController controller, Integer resultType, MapUtils extraFields) {
    controller.mAnalytics.logAction(isFailureCode(resultType) ? AnalyticsAction.ACTION_INITIALIZATION_FAILED : AnalyticsAction.ACTION_INITIALIZATION_SUCCESS, null, extraFields);
    if (controller.mInitListener != null) {
      controller.mInitListener.onCheckComplete(isFailureCode(resultType) ? false : true);
    }
  }

  /**
   * A failed sync leaves both sync-required flags true, so the next connection with response 0
   * runs the sync again; a successful sync clears them. In both cases initialization is then
   * reported with INIT_OK to the controller reached through the session.
   */
  public static void finishSync(InAppPurchaseController controller, Integer resultType, PurchaseSessionHolder session, MapUtils extraFields) {
    controller.mAnalytics.logAction(isFailureCode(resultType) ? AnalyticsAction.ACTION_SYNCHRONIZATION_FAILED : AnalyticsAction.ACTION_SYNCHRONIZATION_SUCCESS, null, extraFields);
    controller.mSyncState.isReady = isFailureCode(resultType);
    controller.mSyncStore.setBoolean("payments_dcp_sync_required", isFailureCode(resultType));
    InAppPurchaseController.notifyInitResult(session.flow.mController, ComponentType.INIT_OK, null);
  }

  /**
   * Does nothing unless mConfig.enabled, which also means mConfig must already be set by
   * initialize.
   */
  public static void showProgressDialog(final InAppPurchaseController controller, Context context) {
    if (!controller.mConfig.enabled) {
      return;
    }
    if (controller.mProgressDialog == null) {
      ProgressView progressView = new ProgressView(context);
      // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
      progressView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      progressView.startSpinning();
      int padding = (int) context.getResources().getDimension(2132148279);
      DialogBuilder builder = new DialogBuilder(context);
      builder.setCancelable(false);
      builder.setView(progressView, padding, padding, padding, padding);
      controller.mProgressDialog = builder.create();
    }
    controller.mProgressDialog.show();
  }

  /**
   * Returns true when a purchase flow was started, mock or real, and false only when payments are
   * disabled; the purchase outcome arrives later through listenerWrapper. analyticsExtras is
   * changed in place with the mock flag or the error fields.
   */
  public static boolean startPurchase(final InAppPurchaseController controller, PurchaseParams request, String purchaseCode, Map<String, String> analyticsExtras) {
    final Activity activity = request.activity;
    final int requestCode = request.requestCode;
    // PurchaseParams keeps the item type in its listener field and the purchase listener in
    // extraParams, so these reads match what they store.
    final ItemType itemType = request.listener;
    final PurchaseListener purchaseListener = request.extraParams;
    String developerPayload = request.developerPayload;
    final ListenerWrapper listenerWrapper = new ListenerWrapper(controller, purchaseListener);
    // Mock mode needs the store enabled plus either gatekeeper 26 or the request's mockPurchase
    // flag; for example, isEnabled true with mockPurchase true gives a mock purchase even when
    // gatekeeper 26 is off.
    boolean isMockPurchase = controller.isEnabled()
        && (controller.mGatekeepers.source.getBoolean(26, false) || request.mockPurchase);
    if (isMockPurchase) {
      analyticsExtras.put(AnalyticsAction.IS_MOCK_PURCHASE.value, "true");
      controller.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_INITIATED, null, MapUtils.wrap(analyticsExtras));
      // The mock path shows a dialog and does not call billing. The positive button passes
      // everything to MockPurchaseClickListener, and cancelling the dialog reports through
      // CancelListener.
      DialogBuilder builder = new DialogBuilder(activity);
      builder.setMessage(2131888962);
      MockPurchaseClickListener mockPurchaseListener = new MockPurchaseClickListener(controller, activity, purchaseCode, itemType, developerPayload, listenerWrapper, analyticsExtras);
      builder.setPositiveButton(2131889048, mockPurchaseListener);
      builder.setNegativeButton(2131889026, new DialogCancelClickListener());
      builder.mParams.onCancelListener = new CancelListener(controller, analyticsExtras, listenerWrapper);
      builder.show();
      return true;
    }
    // Logged on both the real and the disabled path, so a disabled attempt logs initiated followed
    // by failed.
    controller.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_INITIATED, null, MapUtils.wrap(analyticsExtras));
    if (controller.isEnabled()) {
      // The sync-required flags are raised before billing starts, so unless something clears them,
      // the next store connection runs a sync.
      controller.mSyncState.isReady = true;
      controller.mSyncStore.setBoolean("payments_dcp_sync_required", true);
      InAppPurchaseController.showProgressDialog(controller, activity);
      BillingHelper billingHelper = controller.mBillingHelper;
      PurchaseRecorder purchaseRecorder = new PurchaseRecorder(controller, analyticsExtras, listenerWrapper, purchaseCode);
      // PurchaseTask is handed to BillingHelper.runWhenReady with purchaseRecorder as its result
      // receiver; purchaseRecorder was built with the listener wrapper, the analytics extras and
      // the purchase code.
      BillingHelper.runWhenReady(billingHelper, new PurchaseTask(billingHelper, activity, purchaseCode, itemType, requestCode, purchaseRecorder, developerPayload));
      return true;
    }
    analyticsExtras.putAll(PurchaseContext.errorParams("Payments are not enabled"));
    controller.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_FAILED, null, MapUtils.wrap(analyticsExtras));
    return false;
  }

  /**
   * Builds every collaborator from the injector context; mSyncState is taken from the scope holder
   * and is not created per controller.
   */
  public InAppPurchaseController(InjectorContext injectorContext) {
    this.mProvider = new ScopedProvider(0, injectorContext);
    this.mContext = ContextProvider.getContext(injectorContext);
    this.mBillingHelper = new BillingHelper(injectorContext);
    this.mGraphQlClient = new GooglePlayPurchaseSubmitter(injectorContext);
    this.mAnalytics = PurchaseContext.getInstance(injectorContext);
    // Resolve the context-scoped InventoryState, creating it on first use.
    InventoryState syncState;
    synchronized (InventoryState.class) {
      // The holder from ScopeHolder.get is stored back into the static field, so later
      // constructions use the same holder.
      ScopeHolder scopedInstance = InventoryState.sharedManager = ScopeHolder.get(InventoryState.sharedManager);
      ScopeHolder current;
      try {
        // A new InventoryState is created only when the holder reports a new scope; otherwise the
        // stored instance is reused.
        if (scopedInstance.isNewScope(injectorContext)) {
          InventoryState.sharedManager.enter();
          InventoryState.sharedManager.store = new InventoryState();
        }
        current = InventoryState.sharedManager;
        syncState = (InventoryState) current.store;
      } catch (Throwable e) {
        InventoryState.sharedManager.exit();
        throw e;
      }
      current.exit();
    }
    this.mSyncState = syncState;
    this.mSyncStore = SyncStore.getInstance(injectorContext);
    this.mGatekeepers = new PurchaseDependencies(injectorContext);
    this.mErrorLogger = ErrorReporterModule.getInstance(injectorContext);
    this.mFeatureFlags = ServiceLocator.getInstance(9182, injectorContext);
  }

  /**
   * Empty input returns without logging. Otherwise the consume is logged as initiated and then
   * either fails at once or runs on the helper's executor, with results reaching chain through a
   * wrapping ConsumeChain.
   */
  public final void consumeAsync(final PurchaseList purchaseList, final ConsumeChain chain) {
    if (purchaseList.isEmpty()) {
      return;
    }
    this.mAnalytics.logEvent(AnalyticsAction.ACTION_EXTERNAL_CONSUME_INITIATED);
    if (!isEnabled()) {
      this.mAnalytics.logAction(AnalyticsAction.ACTION_EXTERNAL_CONSUME_FAILED, null, PurchaseContext.errorParams("DCP not enabled for user"));
      return;
    }
    try {
      BillingHelper billingHelper = this.mBillingHelper;
      ConsumeChain consumeListener = new ConsumeChain(this, chain);
      BillingHelper.beginOperation(billingHelper);
      // Before setup completes, no consume runs; the wrapper gets an empty success list and a
      // single -1001 error.
      if (!BillingHelper.isSetupComplete(billingHelper, "consume")) {
        ArrayList<PurchaseResponse> errors = new ArrayList<>();
        errors.add(new PurchaseResponse(-1001, "Unable to consumeAsync, setup not complete"));
        consumeListener.reportConsumed(new ArrayList<>(), errors);
        return;
      }
      BillingHelper.beginAsync(billingHelper, "consume");
      billingHelper.executor.execute(new ConsumeTask(billingHelper, purchaseList, null, consumeListener));
    } catch (DcpException dcpe) {
      this.mAnalytics.logAction(AnalyticsAction.ACTION_EXTERNAL_CONSUME_FAILED, null, PurchaseContext.fromException(dcpe));
    }
  }

  /**
   * Tears down billing and resets the controller, so isEnabled stays false until a new initialize
   * connects again.
   */
  public final void dispose() {
    BillingHelper billingHelper = this.mBillingHelper;
    synchronized (billingHelper.lock) {
      // Read under the helper's lock, so the choice between deferring and disposing now cannot
      // interleave with another holder of that lock.
      if (billingHelper.asyncInProgress) {
        billingHelper.logDebug("Will dispose after async operation finishes.");
        billingHelper.disposeRequested = true;
      } else {
        try {
          BillingHelper.disposeNow(billingHelper);
        } catch (DcpException e) {
          // Disposal failures are ignored.
        }
      }
    }
    // A new helper is fetched at once, so the controller is usable for a later initialize even
    // when disposal of the old helper was deferred.
    this.mBillingHelper = (BillingHelper) ServiceLocator.getInstance(49185, this.mProvider);
    this.mConnectionState = TriState.UNSET;
    InAppPurchaseController.dismissProgressDialog(this);
    PurchaseContext purchaseContext = this.mAnalytics;
    purchaseContext.logger.end(PurchaseContext.SYNC_KEY, purchaseContext.sessionId);
  }

  /**
   * Stores config and listener first, because notifyInitResult and StoreConnectionListener read
   * them. Refusals are reported synchronously; when setup starts, StoreConnectionListener reports
   * the outcome later.
   */
  public final void initialize(final ProductParams config, SuccessCallback successListener, MapUtils dismissReasonBundle) {
    this.mConfig = config;
    this.mInitListener = successListener;
    this.mAnalytics.setSource(config.productType, dismissReasonBundle);
    MapUtils wrap = PurchaseContext.withSource(dismissReasonBundle, this.mConfig.productType);
    this.mAnalytics.logAction(AnalyticsAction.ACTION_INITIALIZATION_STARTED, null, wrap);
    MapUtils additionalFields;
    final Integer resultType;
    // Gatekeeper 133 wins over 134: with both on, the result is COUNTRY_NOT_SUPPORTED and setup
    // never starts.
    if (this.mGatekeepers.source.getBoolean(133, false)) {
      additionalFields = PurchaseContext.errorParams("DCP not enabled for the user country");
      this.mAnalytics.logAction(AnalyticsAction.ACTION_STORE_INIT_CONNECTION_FAILED, null, additionalFields);
      this.mConnectionState = TriState.NO;
      resultType = ComponentType.COUNTRY_NOT_SUPPORTED;
    } else if (this.mGatekeepers.source.getBoolean(134, false) && !this.mGatekeepers.source.getBoolean(133, false)) {
      // Returns without notifying; StoreConnectionListener reports the result when setup answers.
      this.mBillingHelper.startSetup(new StoreConnectionListener(this));
      return;
    } else {
      additionalFields = PurchaseContext.errorParams("DCP not enabled for user");
      this.mAnalytics.logAction(AnalyticsAction.ACTION_STORE_INIT_CONNECTION_FAILED, null, additionalFields);
      this.mConnectionState = TriState.NO;
      resultType = ComponentType.NOT_ENABLED;
    }
    InAppPurchaseController.notifyInitResult(this, resultType, additionalFields);
  }

  /**
   * Copies the caller's analytics extras into a new HashMap, so the puts below leave
   * request.analyticsExtras unchanged; a null map starts out empty.
   */
  public final boolean purchase(PurchaseParams request) {
    Map<String, String> purchaseParams = new HashMap<>(request.analyticsExtras == null ? MapUtils.wrap(new HashMap<>()) : request.analyticsExtras);
    purchaseParams.put("external_product_id", request.externalProductId);
    purchaseParams.put(AnalyticsAction.SOURCE.value, this.mConfig.productType);
    // Subscriptions skip startPurchase. They send a GraphQL intent mutation and return true before
    // any response arrives; the answer goes to GraphQlSubscriptionCallback on the submitter's
    // executor.
    if (request.subscription) {
      purchaseParams.put("product_id", request.productId);
      this.mAnalytics.logAction(AnalyticsAction.ACTION_CREATE_SUBSCRIPTION_INTENT_INITIATED, null, MapUtils.wrap(purchaseParams));
      GooglePlayPurchaseSubmitter submitter = this.mGraphQlClient;
      String productType = this.mConfig.productType;
      SubscriptionContext subscriptionContext = new SubscriptionContext(this, purchaseParams, request);
      DigitalContentSubscriptionIntentInput mutation = new DigitalContentSubscriptionIntentInput();
      GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(122);
      input.A0G("GOOGLE", 172);
      input.A0G(request.productId, 181);
      input.A0G(productType, 182);
      mutation.setParam("input", input);
      GraphQlRequest graphQlRequest = GraphQLRequestFactory.create(mutation);
      FutureUtil.addCallback(((GraphQlExecutor) ServiceLocator.get(0, 33775, submitter.injector)).submit(graphQlRequest), new GraphQlSubscriptionCallback(subscriptionContext), submitter.executor);
      return true;
    }
    // One-time purchases use the external product id as the billing purchase code.
    return InAppPurchaseController.startPurchase(this, request, request.externalProductId, purchaseParams);
  }

  /**
   * Returns false with no callback when the store is disabled; otherwise returns true, and results
   * reach inventoryListener later through QueryInventoryListener.
   */
  public final boolean queryInventory(boolean isSubscription, PurchaseList skus, PurchaseList subscriptionSkus, InventoryCallback inventoryListener) {
    if (!isEnabled()) {
      return false;
    }
    BillingHelper billingHelper = this.mBillingHelper;
    BillingHelper.runWhenReady(billingHelper, new QueryInventoryListener(billingHelper, isSubscription, skus, subscriptionSkus, inventoryListener));
    return true;
  }

  /**
   * Acts only on results whose request code matches the helper's, and reports each outcome to
   * billingHelper.purchaseListener when one is set; an unexpected response-code type throws a
   * RuntimeException.
   */
  public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
    BillingHelper billingHelper = this.mBillingHelper;
    if (requestCode == billingHelper.requestCode) {
      BillingHelper.beginOperation(billingHelper);
      if (!BillingHelper.isSetupComplete(billingHelper, "handleActivityResult")) {
        if (billingHelper.purchaseListener != null) {
          billingHelper.purchaseListener.recordPurchase(new PurchaseResponse(2, "Unable to handleActivityResult, setup not complete\""), (PurchaseRecord) null);
          return;
        }
        return;
      }
      BillingHelper.endOperation(billingHelper);
      if (data == null) {
        billingHelper.logError("Null data in IAB activity result.");
        PurchaseResponse response = new PurchaseResponse(-1002, "Null data in IAB result");
        if (billingHelper.purchaseListener != null) {
          billingHelper.purchaseListener.recordPurchase(response, (PurchaseRecord) null);
          return;
        }
        return;
      }
      // A missing RESPONSE_CODE counts as 0 and a Long is narrowed to int, so both Integer and
      // Long extras are accepted.
      Object responseCodeObj = data.getExtras().get("RESPONSE_CODE");
      int responseCode = 0;
      if (responseCodeObj == null) {
        billingHelper.logError("Intent with no response code, assuming OK (known issue)");
      } else if (responseCodeObj instanceof Integer) {
        responseCode = ((Integer) responseCodeObj).intValue();
      } else if (responseCodeObj instanceof Long) {
        responseCode = (int) ((Long) responseCodeObj).longValue();
      } else {
        billingHelper.logError("Unexpected type for intent response code.");
        String typeName = responseCodeObj.getClass().getName();
        billingHelper.logError(typeName);
        throw new RuntimeException(StringUtil2.concat("Unexpected type for intent response code: ", typeName));
      }
      String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
      String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
      // Success needs resultCode -1 (Activity.RESULT_OK) and response 0. Otherwise, an OK result
      // with a non-zero response passes that response on, 0 (Activity.RESULT_CANCELED) is treated
      // as a cancel, and any other result code becomes -1006.
      if (resultCode != -1 || responseCode != 0) {
        if (resultCode == -1) {
          billingHelper.logDebug(StringUtil2.concat("Result code was OK but in-app billing response was not OK: ", PurchaseResponse.getResponseDescription(responseCode)));
          if (billingHelper.purchaseListener != null) {
            billingHelper.purchaseListener.recordPurchase(new PurchaseResponse(responseCode, "Problem purchashing item."), (PurchaseRecord) null);
            return;
          }
          return;
        } else if (resultCode == 0) {
          billingHelper.logDebug(StringUtil2.concat("Purchase canceled - Response: ", PurchaseResponse.getResponseDescription(responseCode)));
          PurchaseResponse userCanceledResult = null;
          // Cancel codes from 0 to 8 are passed on with their description, and anything else
          // becomes -1005; for example, response 1 yields code 1, while response 12 yields -1005
          // User canceled.
          if (responseCode < 0 || responseCode > 8) {
            userCanceledResult = new PurchaseResponse(-1005, "User canceled.");
          } else {
            userCanceledResult = new PurchaseResponse(responseCode, PurchaseResponse.getResponseDescription(responseCode));
          }
          if (billingHelper.purchaseListener != null) {
            billingHelper.purchaseListener.recordPurchase(userCanceledResult, (PurchaseRecord) null);
            return;
          }
          return;
        } else {
          PurchaseResponse response = new PurchaseResponse(-1006, "Unknown purchase response.");
          billingHelper.logError(StringUtil2.concat4("Purchase failed. Result code: ", Integer.toString(resultCode), ". Response: ", PurchaseResponse.getResponseDescription(responseCode)));
          if (billingHelper.purchaseListener != null) {
            billingHelper.purchaseListener.recordPurchase(response, (PurchaseRecord) null);
            return;
          }
          return;
        }
      }
      PurchaseRecord record = null;
      PurchaseResponse response = null;
      billingHelper.logDebug("Successful resultcode from purchase activity.");
      billingHelper.logDebug(StringUtil2.concat("Purchase data: ", purchaseData));
      billingHelper.logDebug(StringUtil2.concat("Data signature: ", dataSignature));
      billingHelper.logDebug("Extras: " + data.getExtras());
      billingHelper.logDebug(StringUtil2.concat("Expected item type: ", billingHelper.itemType));
      // Both extras are needed to build the PurchaseRecord; if either is absent, the listener gets
      // -1008.
      if (purchaseData == null || dataSignature == null) {
        billingHelper.logError("BUG: either purchaseData or dataSignature is null.");
        billingHelper.logDebug(StringUtil2.concat("Extras: ", data.getExtras().toString()));
        PurchaseResponse response2 = new PurchaseResponse(-1008, "IAB returned null purchaseData or dataSignature");
        if (billingHelper.purchaseListener != null) {
          billingHelper.purchaseListener.recordPurchase(response2, (PurchaseRecord) null);
          return;
        }
        return;
      }
      boolean verificationFailed = false;
      try {
        // A JSONException from building the record is turned into response -1002 with no record.
        record = new PurchaseRecord(billingHelper.itemType, purchaseData, dataSignature);
        billingHelper.logDebug("Purchase signature successfully verified.");
      } catch (JSONException e) {
        response = new PurchaseResponse(-1002, "Failed to parse purchase data.");
        verificationFailed = true;
        billingHelper.logError("Failed to parse purchase data.");
        e.printStackTrace();
      }
      if (verificationFailed) {
        if (billingHelper.purchaseListener != null) {
          billingHelper.purchaseListener.recordPurchase(response, (PurchaseRecord) null);
          return;
        }
        return;
      } else if (billingHelper.purchaseListener != null) {
        // Success is reported as code 0 together with the parsed record.
        billingHelper.purchaseListener.recordPurchase(new PurchaseResponse(0, KeyConstants.$const$string(79)), record);
        return;
      } else {
        return;
      }
    }
  }
}
