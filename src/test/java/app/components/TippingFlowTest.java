/*
 * Checks the sparks tipping flow through the controllers that the service locator provides. setUp
 * loads a canned wallet answer and a canned purchase-mutation answer. It then builds an activity,
 * takes the tipping and in-app purchase controllers from its locator, and prepares an empty Litho
 * view and template context. Most tests show a dialog over the view, fetch the wallet so the
 * controller holds tip items, and then render with a sparks balance and a tip amount. A balance
 * below the amount takes the purchase path, which needs the store gatekeeper and reports back
 * through the activity result; the reset tests check what teardown clears and releases.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.litho.LithoView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Tipping with sparks (TippingFlowController, ComponentFactory4's case 37, binding 49189): the
 * wallet fetch opens the tip dialog, enough sparks show the tip in it, too few buy tip items
 * through the in-app purchase controller, whose result comes back through request 178.
 */
@RunWith(RobolectricTestRunner.class)
public class TippingFlowTest {
    /**
     * The wallet answer holds a balance and one purchasable item, which becomes the controller's
     * only tip item.
     */
    private static final String WALLET = "\"queries\": {\"GQSQStringShape0S0000000_0_797\": [{\"response\": {\"balance\": 50, \"items\": [{\"purchase_id\": \"sparks_100\"}]}}]}";
    /**
     * The answer returned for the purchase mutation, carrying one order id.
     */
    private static final String VERIFIED = "\"mutations\": {\"DigitalContentPurchaseMutation\": [{\"response\": {\"1\": [{\"1053318137\": \"order-1\"}], \"2\": []}}]}";

    private FbFragmentActivity activity;
    private TippingFlowController controller;
    private InAppPurchaseController purchases;
    private LithoView lithoView;
    private TemplateContext templateContext;

    @Before
    public void setUp() {
        GraphQLServer.get().load("{" + WALLET + ", " + VERIFIED + "}");
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        controller = ServiceLocator.getInstance(49189, ServiceLocator.get(activity));
        purchases = ServiceLocator.getInstance(8909, ServiceLocator.get(activity));
        lithoView = new LithoView(activity);
        templateContext = new TemplateContext(activity, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the store's sync and the server's answers, which come from other threads, arrive. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so that callbacks posted from other threads run. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    private void render(int availableSparks, int tipAmount) {
        // The retry and fallback are built with the same controller, context, view and ids as the
        // render call, and the fallback also receives the available sparks.
        TippingRetry retry = new TippingRetry(controller, templateContext, lithoView, "pay1", "user1");
        TippingFallback fallback = new TippingFallback(controller, templateContext, lithoView, availableSparks, "pay1", "user1");
        TippingFlowController.renderTippingView(controller, templateContext, lithoView, availableSparks, "pay1", "user1", tipAmount, retry, fallback, new TippingCallbacks(controller));
        idle();
    }

    /** The tip dialog, which the flow's caller (in no file) makes over the view and shows. */
    private void showDialog() {
        controller.dialog = new AfterpartyDialog(activity);
        controller.dialog.setContentView(lithoView);
        controller.dialog.show();
    }

    private void fetchWallet() {
        TippingFlowController.fetchWalletType(controller, templateContext, lithoView, "pay1", "user1");
        idle();
    }

    private Button tipItemButton() {
        // The tip item button is the first child of the first view the render put into the Litho
        // view.
        return (Button) ((android.view.ViewGroup) lithoView.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void theWalletGivesTheTipItemsAndEnoughSparksShowTheTip() {
        showDialog();
        fetchWallet();
        // Fetching the wallet fills tipItems from the wallet answer.
        assertEquals("sparks_100", ((TippingItem) controller.tipItems.get(0)).purchaseId);

        // Equal is enough.
        render(100, 100);
        // With 100 sparks for a tip of 100, the view shows the amount itself.
        assertEquals("100", ((TextView) lithoView.getChildAt(0)).getText().toString());
        // The Litho view sits directly in the shown dialog's content frame; the test that shows no
        // dialog gets no rendered view at all.
        assertSame(lithoView.getParent(), controller.dialog.findViewById(android.R.id.content));
    }

    @Test
    public void tooFewSparksBuyATipItemAndAVerifiedPurchaseFetchesTheWalletAgain() throws Exception {
        // Gatekeeper 134 enables the store; without it the purchase path only logs an
        // initialization error, as a later test shows.
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(134, true);
        // The paying store from the purchase tests replaces the billing helper, so a launched
        // purchase leaves its request code there.
        purchases.mBillingHelper = new InAppPurchaseTest.PayingStore(ServiceLocator.get(activity));
        showDialog();
        fetchWallet();
        // Keeps the list by reference, because a later wallet fetch replaces it with a new list
        // and the await below detects that.
        List itemsBefore = controller.tipItems;

        render(99, 100);
        // The balance is one short of the amount, and the purchase ids arrive from the store on
        // another thread, hence the wait.
        await(() -> controller.purchaseIds != null);
        assertEquals(List.of("sparks_100"), controller.purchaseIds);
        Button buy = tipItemButton();
        assertEquals("sparks_100", buy.getText().toString());
        buy.performClick();
        // The purchase launches under request code 178, and only a result under that code
        // continues the flow.
        assertEquals(178, purchases.mBillingHelper.requestCode);

        JSONObject data = new JSONObject().put("orderId", "GPA.1").put("productId", "sparks_100").put("purchaseToken", "token-1").put("purchaseTime", 5);
        // A result in the store's response format: response code 0, the purchase JSON and a
        // signature.
        Intent paid = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data.toString()).putExtra("INAPP_DATA_SIGNATURE", "sig");
        // Another request's result is not the purchase's.
        activity.onActivityResult(10, Activity.RESULT_OK, paid);
        idle();
        // The result for request 10 is ignored, so no verification event is logged.
        assertFalse(purchases.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_purchase_verification")));
        activity.onActivityResult(178, Activity.RESULT_OK, paid);
        // A verified purchase fetches the wallet again, which replaces tipItems and logs the
        // success event.
        await(() -> controller.tipItems != itemsBefore);
        assertTrue(purchases.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_purchase_verification_success")));
    }

    @Test
    public void withoutTheStoreEnabledThePurchaseFlowReportsAnError() {
        showDialog();
        fetchWallet();
        render(10, 100);
        // Without gatekeeper 134 the store cannot start, so no purchase ids are set and the
        // failure only appears in the log.
        assertNull(controller.purchaseIds);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("GamingTipping: Couldn't initialize purchase flow")));
    }

    @Test
    public void withGatekeeper510TheTipItemsAreListedWithoutTheStore() {
        // Gatekeeper 510 lists the tip items without the store. Clicking one launches no purchase,
        // so the request code stays 0, and no payments event is logged.
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(510, true);
        showDialog();
        fetchWallet();
        render(10, 100);
        tipItemButton().performClick();
        assertEquals(0, purchases.mBillingHelper.requestCode);
        assertFalse(purchases.mAnalytics.events.stream().anyMatch(e -> e.startsWith("payments_")));
    }

    @Test
    public void withoutADialogNothingIsRendered() {
        render(100, 100);
        // Without a dialog, rendering leaves the view empty.
        assertEquals(0, lithoView.getChildCount());
    }

    @Test
    public void destroyingTheActivityResetsTheFlowAndDisposesTheStore() {
        showDialog();
        fetchWallet();
        // The store is captured before the destroy so that the check reads the instance that was
        // in use.
        BillingHelper store = purchases.mBillingHelper;
        // The destroy listener resets the flow: it clears the dialog and the tip items and
        // disposes the store.
        new TippingActivityListener(controller).onDestroy(activity);
        assertNull(controller.dialog);
        assertNull(controller.tipItems);
        assertTrue(store.disposed);
    }

    @Test
    public void withGatekeeper510TheResetUnregistersTheReceiverInsteadOfDisposing() {
        GatekeeperModule.provideGatekeeperSource(ServiceLocator.get(activity)).set(510, true);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        activity.registerReceiver(receiver, new IntentFilter("tip"));
        // The holder comes from the locator through the controller's context provider, so the
        // reset sees this same registration.
        ReceiverHolder holder = (ReceiverHolder) ServiceLocator.get(3, 33391, controller.contextProvider);
        holder.receiver = new ReceiverRegistration(activity, receiver);
        TippingFlowController.resetFlowState(controller);
        // Under gatekeeper 510 the reset unregisters the holder's receiver and sets it to null,
        // and leaves the store undisposed.
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("tip")).isEmpty());
        assertNull(holder.receiver);
        assertFalse(purchases.mBillingHelper.disposed);
        // A second reset finds no registration and still releases.
        TippingFlowController.resetFlowState(controller);
    }
}
