/*
 * Calls purchase classes directly through their public entries. The product query and
 * purchase-token callables run against recorded GraphQL data, and the products fetch callback gets
 * a hand-built result and then null. The update notifier is given two install statuses, a payment
 * payload is built from params with some fields null, and MemoryValueStore's subscribe rules are
 * checked. Each test builds its own objects from the application's ServiceLocator.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The purchase pieces with no caller in the app, through their public entries: the in-game
 * product query and purchase token, the products fetch answer, the payment payload and the
 * template value store.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePiecesTest {
    /**
     * Holds one query answer matched by its variables and two token mutation entries. The second
     * entry is an error, and the call with t2 receives it.
     */
    private static final String DATA = "{\"queries\": {\"GQSQStringShape0S0000000_0_888\": [{\"variables\": {\"fb_product_id\": \"p1\", \"50\": \"g1\"}, \"response\": {\"408\": \"coins_100\"}}]},"
            + " \"mutations\": {\"InstantGamePurchaseTokenMutation\": [{\"variables\": {\"input\": {\"97\": \"g1\", \"purchase_token\": \"t1\"}}, \"response\": {\"539\": \"t1\"}},"
            + " {\"error\": {\"code\": 2, \"message\": \"Unknown token\"}}]}}";

    @Test
    public void inGamePurchasesQueryTheProductAndSendTheToken() throws Exception {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // DATA expects the value g1 among the query variables, so the game id is set and refreshed
        // before the calls are made.
        GameContext2 game = ServiceLocator.getInstance(49160, injector);
        game.draft.gameId = "g1";
        game.refresh();
        GraphQLServer.get().load(DATA);
        QueryOwner owner = new QueryOwner(injector);
        GraphQlFuture product = (GraphQlFuture) new ProductQueryCallable(owner, "p1").call();
        GraphQlFuture token = (GraphQlFuture) new PurchaseTokenCallable(owner, "t1").call();
        GraphQlFuture refused = (GraphQlFuture) new PurchaseTokenCallable(owner, "t2").call();
        // One pass of the main looper completes all three futures before any of them is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("coins_100", ((GSTModelShape1S0000000) ((GraphQLResult) product.get()).value).AA9(408));
        assertEquals("t1", ((GSTModelShape1S0000000) ((GraphQLResult) token.get()).value).AA9(539));
        assertThrows(Exception.class, refused::get);
    }

    @Test
    public void theProductsFetchHandsOnProductsAndPurchasesOrTheError() {
        GooglePlayPurchaseSubmitter submitter = new GooglePlayPurchaseSubmitter(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        List<Object> got = new ArrayList<>();
        ProductsListener listener = new ProductsListener() {
            @Override
            public void onVerified(PurchaseList products, PurchaseList purchases) {
                got.add(products.size());
                got.add(((ReceiptItem) purchases.get(0)).transactionId);
            }

            @Override
            public void onFailure(Throwable error) {
                got.add(error.getMessage());
            }
        };
        // The same callback is used twice, first with a result and then with null.
        ProductsFetchCallback callback = new ProductsFetchCallback(submitter, listener);
        java.util.Map<Object, Object> purchase = new java.util.HashMap<>();
        purchase.put(1, "GPA.7");
        java.util.Map<Object, Object> fields = new java.util.HashMap<>();
        // One empty model under the products key and one purchase under the purchases key. The
        // listener therefore adds 1, then the purchase's "GPA.7" read as transactionId.
        fields.put(-1791517806, List.of(new GSTModelShape1S0000000(new java.util.HashMap<>())));
        fields.put(-1308756887, List.of(new GSTModelShape1S0000000(purchase)));
        callback.onResult(new GraphQLResult(new GSTModelShape1S0000000(fields), 0));
        // A null result reaches onFailure, whose message "Empty GraphQL results" follows the two
        // values in got.
        callback.onResult(null);
        assertEquals(List.of(1, "GPA.7", "Empty GraphQL results"), got);
    }

    @Test
    public void theUpdateNotifierTellsEachInstallStatus() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        InAppUpdateController controller = InAppUpdateController.getInstance(ServiceLocator.get(activity));
        controller.activity = activity;
        // Status 5 shows a toast, while status 11 adds a snackbar as the last child of the content
        // view.
        new InAppUpdateNotifier(5, activity, controller).run();
        assertEquals("string_7f121878", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        new InAppUpdateNotifier(11, activity, controller).run();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        SnackbarView snackbar = (SnackbarView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("string_7f12187a", snackbar.message.getText().toString());
        snackbar.action.performClick();
        // The store stand-in has no update, so the restart action starts no update flow.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePaymentPayloadLeavesOutNullFields() throws Exception {
        PaymentPayloadParams params = new PaymentPayloadParams();
        params.productId = "coins_100";
        params.payeeId = "42";
        JSONObject json = new JSONObject(new PaymentPayload(params).json);
        // Only the two fields that were set appear in the JSON; fields left null are not written.
        assertEquals(2, json.length());
        assertEquals("coins_100", json.getString("product_id"));
        assertEquals("42", json.getString("payee_id"));
    }

    @Test
    public void aValueStoreTellsItsSubscribersOfKeysItWasGiven() {
        MemoryValueStore store = new MemoryValueStore();
        // Subscribing to a key the store has never been given throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> store.subscribe("product_price", value -> { }));
        List<String> seen = new ArrayList<>();
        store.setValueSilently("product_price", "$1.99");
        // Subscribing after a silent set delivers the current value "$1.99" at once. Later updates
        // to this key follow, and updates to other keys are not delivered.
        store.subscribe("product_price", seen::add);
        store.updateValue("product_price", "Unavailable");
        store.updateValue("session_status", "fetched");
        assertEquals(List.of("$1.99", "Unavailable"), seen);
    }
}
