/*
 * Robolectric tests of the InAppPurchaseController taken from ServiceLocator, driven through
 * initialize, purchase, handleActivityResult and queryInventory. setUp builds an activity, turns
 * gatekeeper 134 on and loads a server answer that verifies purchases. Tests that need a paid
 * result put PayingStore in place and then feed the activity result by hand. PurchaseListener
 * outcomes collect in outcomes, and await idles the main looper until a condition holds. Analytics
 * events recorded on the controller are searched by prefix and content to tell which path a
 * purchase took.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase API (binding 8909) over the billing stand-in: connecting, syncing, buying with
 * server verification, subscriptions, the store's answers and the checks that stay in force.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {
    /**
     * VERIFIED lists a product carrying order-1 under key 1 and nothing under key 2. REFUSED is
     * the reverse, with GPA.1 under key 2, which the tests see as an unverified purchase.
     */
    private static final String VERIFIED = "{\"mutations\": {\"DigitalContentPurchaseMutation\": [{\"response\": {\"1\": [{\"1053318137\": \"order-1\"}], \"2\": []}}]}}";
    private static final String REFUSED = "{\"mutations\": {\"DigitalContentPurchaseMutation\": [{\"response\": {\"1\": [], \"2\": [{\"1\": \"GPA.1\"}]}}]}}";

    private Activity activity;
    private InAppPurchaseController controller;
    private final List<Object> outcomes = new ArrayList<>();

    /** A store that, as only a test may have it, takes the user's payment: its answer is given by the test. */
    static final class PayingStore extends BillingHelper {
        PayingStore(InjectorLike injector) {
            super(injector);
        }

        @Override
        public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode, PurchaseRecorder listener, String developerPayload) {
            this.requestCode = requestCode;
            this.itemType = itemType;
            this.purchaseListener = listener;
        }
    }

    /**
     * Errors add their response code as an Integer and successes add the verified model, so
     * outcomes holds both kinds in arrival order.
     */
    private final PurchaseListener listener = new PurchaseListener() {
        @Override
        public void onError(Integer responseCode) {
            outcomes.add(responseCode);
        }

        @Override
        public void onSuccess(GSTModelShape1S0000000 verifiedProduct) {
            outcomes.add(verifiedProduct);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gatekeeper 134 must be on for purchases; one test also turns 133 on to show that it
        // blocks them.
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(134, true);
        controller = ServiceLocator.getInstance(8909, ServiceLocator.get(activity));
        // Verification succeeds by default; tests that need a refusal load REFUSED over this
        // answer.
        GraphQLServer.get().load(VERIFIED);
    }

    @After
    public void tearDown() {
        // defaultList is static, so a SKU added by one test would otherwise still be listed in the
        // next.
        PurchaseSerializer.defaultList.clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds. The final idle and
        // assertion still catch a condition that turns true during the last sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private List<Boolean> initialize() throws InterruptedException {
        List<Boolean> results = new ArrayList<>();
        // Each initialize call adds one Boolean to results, which the tests compare with
        // List.of(true) or List.of(false).
        controller.initialize(new ProductParams(ProductParams.newBuilder(AnalyticsParams.create(), "games")), results::add, null);
        await(() -> !results.isEmpty());
        return results;
    }

    private boolean buy(String sku, boolean mock) {
        // Request code 10 is the same code that handleActivityResult is later called with.
        PurchaseRequest request = new PurchaseRequest(activity, 10, sku, ItemType.ITEM_TYPE_INAPP, listener);
        // The mock flag goes into skipVerification, yet aMockPurchaseStillGoesToServerVerification
        // shows that a dialog appears and server verification still runs.
        request.skipVerification = mock;
        return controller.purchase(new PurchaseParams(request));
    }

    private static Intent paid(String sku) throws Exception {
        // The purchase token token-1 is what the verification success event is checked for.
        JSONObject data = new JSONObject().put("orderId", "GPA.1").put("productId", sku).put("purchaseToken", "token-1").put("purchaseTime", 5);
        // RESPONSE_CODE 0 with purchase data and a signature makes a paid result;
        // theActivityResultOnlyParsesTheSignedData varies these extras.
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data.toString()).putExtra("INAPP_DATA_SIGNATURE", "sig");
    }

    @Test
    public void aPaidPurchaseIsVerifiedByTheServerThenConsumed() throws Exception {
        // PayingStore replaces the billing helper so the purchase waits for the result the test
        // supplies.
        controller.mBillingHelper = new PayingStore(ServiceLocator.get(activity));
        assertEquals(List.of(true), initialize());
        assertTrue(buy("coins_100", false));
        controller.handleActivityResult(10, Activity.RESULT_OK, paid("coins_100"));
        await(() -> !outcomes.isEmpty());
        // The success outcome is the model verified by VERIFIED, whose A5U(1053318137) is order-1.
        assertEquals("order-1", ((GSTModelShape1S0000000) outcomes.get(0)).A5U(1053318137));
        List<String> events = controller.mAnalytics.events;
        assertTrue(events.stream().anyMatch(e -> e.startsWith("payments_purchase_verification_success") && e.contains("external_purchase_token=token-1")));
        // The stand-in store owns nothing, so it refuses the consume.
        assertTrue(events.stream().anyMatch(e -> e.startsWith("payments_external_consume_failed") && e.contains("play_store_response_code_0=8")));
    }

    @Test
    public void theStoreStandInCancelsEveryPurchase() throws Exception {
        assertEquals(List.of(true), initialize());
        assertTrue(buy("coins_100", false));
        await(() -> !outcomes.isEmpty());
        // Without PayingStore the purchase fails on its own, with no activity result fed in.
        assertEquals(List.of(Constants2.RESULT_PURCHASE_FAILED), outcomes);
    }

    @Test
    public void purchasesNeedGatekeeper134OnAnd133Off() throws Exception {
        // With 133 on, initialize reports false, isEnabled is false, purchase returns false and a
        // country message is logged.
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(133, true);
        assertEquals(List.of(false), initialize());
        assertFalse(controller.isEnabled());
        assertFalse(buy("coins_100", false));
        assertTrue(controller.mAnalytics.events.stream().anyMatch(e -> e.contains("DCP not enabled for the user country")));
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(133, false);
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(134, false);
        // With 133 off but 134 also off, initialize still reports false and queryInventory
        // refuses.
        assertEquals(List.of(false), initialize());
        assertFalse(controller.queryInventory(false, null, null, (result, inventory) -> { }));
    }

    @Test
    public void aMockPurchaseStillGoesToServerVerification() throws Exception {
        GraphQLServer.get().load(REFUSED);
        assertEquals(List.of(true), initialize());
        assertTrue(buy("coins_100", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A mock purchase first shows a dialog; clicking its positive button lets the flow go on
        // to verification.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !outcomes.isEmpty());
        // The server's refusal ends in RESULT_UNVERIFIED and a verification-failed event naming
        // GPA.1.
        assertEquals(List.of(Constants2.RESULT_UNVERIFIED), outcomes);
        assertTrue(controller.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_purchase_verification_failed") && e.contains("GPA.1")));
    }

    @Test
    public void listedProductsSkipVerificationButAreReportedUnverified() throws Exception {
        GraphQLServer.get().load(REFUSED);
        // A SKU in defaultList is not sent for verification: even with REFUSED loaded the outcome
        // is RESULT_UNVERIFIED and no verification event is logged.
        PurchaseSerializer.defaultList.add("coins_100");
        controller.mBillingHelper = new PayingStore(ServiceLocator.get(activity));
        initialize();
        buy("coins_100", false);
        controller.handleActivityResult(10, Activity.RESULT_OK, paid("coins_100"));
        await(() -> !outcomes.isEmpty());
        assertEquals(List.of(Constants2.RESULT_UNVERIFIED), outcomes);
        assertFalse(controller.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_purchase_verification")));
    }

    @Test
    public void theActivityResultOnlyParsesTheSignedData() throws Exception {
        controller.mBillingHelper = new PayingStore(ServiceLocator.get(activity));
        initialize();
        buy("coins_100", false);
        // Four bad results: no intent, unparsable data, data with no signature, and a cancel with
        // response 1. Each one ends in error code 6.
        controller.handleActivityResult(10, Activity.RESULT_OK, null);
        controller.handleActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", "{").putExtra("INAPP_DATA_SIGNATURE", "sig"));
        controller.handleActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", "{}"));
        controller.handleActivityResult(10, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        await(() -> outcomes.size() == 4);
        assertEquals(List.of(6, 6, 6, 6), outcomes);
        // The null intent is logged as response -1002 with Null data, and the cancel is logged
        // with its own response 1.
        assertTrue(controller.mAnalytics.events.stream().anyMatch(e -> e.contains("purchase_response=-1002") && e.contains("Null data")));
        assertTrue(controller.mAnalytics.events.stream().anyMatch(e -> e.contains("purchase_response=1")));
    }

    @Test
    public void aSubscriptionFirstAsksTheServerForItsIntent() throws Exception {
        // The first entry answers only an input whose 181 is group_sub, giving product
        // sub_monthly; the second has no variables and answers other with an error.
        GraphQLServer.get().load("{\"mutations\": {\"DigitalContentSubscriptionIntent\": [{\"variables\": {\"input\": {\"181\": \"group_sub\"}}, \"response\": {\"-577933362\": {\"182\": \"sub_monthly\"}}},"
                + " {\"error\": {\"code\": 1, \"message\": \"Unknown product\"}}]}}");
        initialize();
        for (String productId : new String[] {"group_sub", "other"}) {
            // sku is null here: the initiated event with sub_monthly shows that the product comes
            // from the intent's answer.
            PurchaseRequest request = new PurchaseRequest(activity, 10, null, ItemType.ITEM_TYPE_SUBS, listener);
            request.useNativeUi = true;
            request.subscriptionTag = productId;
            assertTrue(controller.purchase(new PurchaseParams(request)));
            // Waits for one outcome per product sent so far: one after group_sub, two after other.
            await(() -> outcomes.size() == (productId.equals("other") ? 2 : 1));
        }
        // The intent's product goes to the store, which cancels; no intent, no purchase.
        assertEquals(List.of(Constants2.RESULT_PURCHASE_FAILED, Constants2.RESULT_SUBSCRIPTION_INTENT_ERROR), outcomes);
        assertTrue(controller.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_purchase_initiated") && e.contains("external_product_id=sub_monthly")));
    }

    @Test
    public void aGroupSubscriptionIsBoughtOnceTheStoreIsReady() throws Exception {
        GraphQLServer.get().load("{\"mutations\": {\"DigitalContentSubscriptionIntent\": [{\"response\": {\"-577933362\": {\"182\": \"sub_monthly\"}}}]}}");
        ConsiderationHost host = new ConsiderationHost(ServiceLocator.get(activity));
        SubscriptionLaunchCallback callback = new SubscriptionLaunchCallback(new SubscriptionLaunchParams(host, activity, "group_sub", new SubscriptionAnalytics(), true, "group_page", null, "group_sub", null));
        callback.onCheckComplete(true);
        // Before the store is connected nothing is launched.
        assertTrue(host.events.isEmpty());
        initialize();
        // Once the store is connected, the same callback goes ahead with the purchase.
        callback.onCheckComplete(true);
        await(() -> !host.events.isEmpty());
        // The stand-in store cancels the subscription's purchase.
        assertEquals(List.of("payment_failed group_page null false"), host.events);
    }

    @Test
    public void theStoreOwnsNothingAndKnowsNoPrices() throws Exception {
        initialize();
        List<Object> answers = new ArrayList<>();
        // Queries coins_100 with the first argument true; the callback adds the response code and
        // then one combined size.
        assertTrue(controller.queryInventory(true, PurchaseList.of(new Object[] {"coins_100"}), null, (result, inventory) -> {
            answers.add(result.responseCode);
            // Both sizes are summed into one number, so 0 shows that both are empty.
            answers.add(inventory.purchasesByToken.size() + inventory.extras.size());
        }));
        await(() -> answers.size() == 2);
        assertEquals(List.of(0, 0), answers);
    }
}
