/*
 * Runs server-driven template purchase actions and values against one recorded
 * DigitalContentPurchaseMutation answer. setUp turns gatekeeper 134 on and resets the app's
 * InAppPurchaseState, so each test has its own state. launch binds the two purchase status values,
 * taps the buy button, and rebuilds the started purchase activity from its intent. The tests then
 * check the purchase params, the sequence of statuses, prices and session status, the fetch value,
 * and what the checkout listener reports.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The purchase actions and values of server-driven templates: the buy button's launcher and the
 * purchase screen it opens, the price and status values, the fetch value and the checkout's status.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTemplatesTest {
    private InAppPurchaseState state;

    @Before
    public void setUp() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // Set before the state and any launcher are created.
        GatekeeperModule.provideGatekeeperSource(injector).set(134, true);
        GraphQLServer.get().load("{\"mutations\": {\"DigitalContentPurchaseMutation\": [{\"response\": {\"1\": [{\"1053318137\": \"order-1\"}], \"2\": []}}]}}");
        // The state is one per app; each test's app gets its own.
        InAppPurchaseState.instance = null;
        state = InAppPurchaseState.getInstance(injector.getContextInjector());
    }

    /**
     * Runs 30 rounds of draining the main looper and sleeping 10 ms, about 300 ms in all. This is
     * a fixed wait, not a check that the work has finished.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static ComponentProps2 buyProps() {
        // The test reads back coins_100 as the product id and inapp as the product type from the
        // purchase params.
        return new ComponentProps2().put(40, "coins_100").put(36, "fb_coins").put(43, "games").put(44, "inapp");
    }

    /** Renders the purchase status values of the template, then taps its buy button. */
    private NTInAppPurchaseActivity launch(List<String> statuses) throws InterruptedException {
        FbFragmentActivity host = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        RenderContext renderContext = new RenderContext(host);
        InAppPurchaseValueReference values = new InAppPurchaseValueReference(ServiceLocator.get(host));
        // Each key is resolved before it is bound. The listener prefixes the key name, giving
        // entries such as "purchase_product_status=error".
        for (String key : new String[] {"purchase_product_status", "purchase_product_status_error_code"}) {
            ComponentProps2 props = new ComponentProps2().put(41, key);
            values.resolveValue(props, renderContext, null);
            values.bindValue(props, renderContext, value -> statuses.add(key + "=" + value));
        }
        new InAppPurchaseLauncher(ServiceLocator.get(host), buyProps(), renderContext).launchPurchase(renderContext);
        // The launcher only starts the intent. Building the purchase activity from that same
        // intent gives its setup the same extras the launcher put in.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NTInAppPurchaseActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<NTInAppPurchaseActivity> controller = Robolectric.buildActivity(NTInAppPurchaseActivity.class, started).setup();
        idle();
        return controller.get();
    }

    @Test
    public void theBuyButtonOpensThePurchaseWhichTheStoreStandInCancels() throws Exception {
        List<String> statuses = new ArrayList<>();
        NTInAppPurchaseActivity activity = launch(statuses);
        NTIAPPurchaseParams params = activity.params;
        assertEquals("coins_100", params.productId);
        assertEquals("inapp", params.productType);
        assertTrue(activity.isFinishing());
        // Result 6, a failed purchase: its name is a hidden string.
        assertEquals(List.of("purchase_product_status=null", "purchase_product_status_error_code=null",
                "purchase_product_status=error", "purchase_product_status_error_code=" + IntentKeys.getString(36)), statuses);
    }

    @Test
    public void aPaidPurchaseEndsSuccessfulAfterServerVerification() throws Exception {
        InAppPurchaseController session = ServiceLocator.getInstance(8909, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // The paying store replaces the billing helper, and the session is put into the state
        // before launch so the purchase activity uses it.
        session.mBillingHelper = new InAppPurchaseTest.PayingStore(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        state.paymentsSession = session;
        List<String> statuses = new ArrayList<>();
        NTInAppPurchaseActivity activity = launch(statuses);
        // With the paying store, the activity stays open and waits for the store's result.
        assertTrue(!activity.isFinishing());
        JsonIntent paid = new JsonIntent();
        // Request code 10 with RESULT_OK hands the store's answer to the activity.
        activity.onActivityResult(10, Activity.RESULT_OK, paid.intent);
        // Waits up to 100 idle rounds, each about 300 ms, for verification to finish the activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("purchase_product_status=successful", statuses.get(statuses.size() - 1));
    }

    /** The store's signed answer for a bought coins_100. */
    private static final class JsonIntent {
        /**
         * Response code 0, purchase data for coins_100 with token t1, and a signature extra.
         */
        final Intent intent = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\": \"GPA.1\", \"productId\": \"coins_100\", \"purchaseToken\": \"t1\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "sig");
    }

    @Test
    public void pricesAndSessionStatusReachTheTemplate() throws Exception {
        InAppPurchaseValueReference values = new InAppPurchaseValueReference(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication());
        ComponentProps2 items = new ComponentProps2().put(35, List.of("coins_100")).put(38, "game_1");
        // The session props nest the items props under key 35, and those list coins_100.
        ComponentProps2 session = new ComponentProps2().put(41, "session_status").put(44, "inapp").put(35, items);
        // The escaped placeholder is replaced by the price, so "Buy for &lt;price&gt;" later reads
        // "Buy for $0.99".
        ComponentProps2 price = new ComponentProps2().put(41, "product_price").put(36, "coins_100").put(42, "Buy for &lt;price&gt;");
        // Before any fetch, resolving the session status gives "not_fetched".
        assertEquals("not_fetched", values.resolveValue(session, renderContext, null));
        values.resolveValue(price, renderContext, null);
        List<String> statuses = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        values.bindValue(price, renderContext, prices::add);
        values.bindValue(session, renderContext, statuses::add);
        idle();
        // The store stand-in knows no prices.
        assertEquals("Unavailable", prices.get(prices.size() - 1));
        assertEquals(List.of("not_fetched", "fetched"), statuses);
        state.productPrices.put("coins_100", "$0.99");
        // The price is put into the state first; updateProductPrice then pushes the formatted text
        // to the bound listener.
        InAppPurchaseValueReference.updateProductPrice(values, "coins_100");
        assertEquals("Buy for $0.99", prices.get(prices.size() - 1));
    }

    @Test
    public void theFetchValueAndTheCheckoutStatusReachTheTemplate() {
        InAppPurchaseFetchAction fetch = new InAppPurchaseFetchAction(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        ComponentProps2 props = new ComponentProps2().put(38, "coins_100");
        RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        fetch.resolveValue(props, renderContext, null);
        fetch.bindValue(props, renderContext, seen::add);
        // The bound fetch value equals an entry of a string constant table.
        assertEquals(List.of(StringTable.$const$string(170)), seen);

        MemoryValueStore store = new MemoryValueStore();
        List<String> statuses = new ArrayList<>();
        // Setting a null value silently lets subscribe accept the key, and subscribe then delivers
        // that null first.
        store.setValueSilently("purchase_product_status", null);
        store.subscribe("purchase_product_status", statuses::add);
        // Runnable::run executes on the calling thread, so each checkout callback updates statuses
        // before the next line runs.
        PurchaseCheckoutListener checkout = new PurchaseCheckoutListener(new PurchaseExecutorHolder(Runnable::run, store), renderContext, null);
        checkout.onCancel();
        checkout.onSuccess(null);
        // null from subscribing, "error" from onCancel, then "successful" from onSuccess.
        assertEquals(java.util.Arrays.asList(null, "error", "successful"), statuses);
    }
}
