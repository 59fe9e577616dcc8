/*
 * Checks the boost screen's ad account row. A BoostAccountComponent is taken from the
 * ServiceLocator, given a data model built from GSTModelShape1S0000000 trees keyed by integer
 * field ids, and then bound to a BoostAccountView through a ComponentBindingSpec that carries a
 * DataBus. tree and account build the field maps, model assembles a boost over the given accounts,
 * and bind wires everything and drains the main looper. The tests then drive the view's spinner,
 * button and toggle and check visibilities, texts, the started activity and the data model. The
 * last test loads a refresh query into the GraphQL server and selects accounts by dispatching
 * AdAccountChangedEvent.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The boost screen's ad account row (BoostAccountComponent, binding 49257) bound to a data model:
 * account picker, payment method, tax rows, political-ad section and the refresh of an unknown
 * account (49203).
 */
@RunWith(RobolectricTestRunner.class)
public class BoostAccountTest {
    /**
     * Built through setup() so that views can be created and string resources resolved in the
     * tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Handed to each DataBus this class creates.
     */
    private final ErrorReporter2 errors = new ErrorReporter2();

    /**
     * Reads the arguments as key, value pairs, and a later duplicate key overwrites an earlier
     * one. An odd count throws ArrayIndexOutOfBoundsException on the last key. BoostBudgetTest and
     * BoostEditScreensTest also build their trees here.
     */
    static GSTModelShape1S0000000 tree(Object... keysAndValues) {
        Map<Object, Object> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new GSTModelShape1S0000000(fields);
    }

    /** An ad account: id, name, country, payment method (or null), tax rate (or none). */
    static GSTModelShape1S0000000 account(String id, String country, String paymentMethod, Double taxRate) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(272, id);
        fields.put(242, id);
        fields.put(3373707, "Account " + id);
        fields.put(530503710, country);
        fields.put(1282451269, true);
        fields.put(68, tree(130, "AUD"));
        // With no payment method, all three payment fields are left out, so the row shows no
        // payment method, as the second test asserts.
        if (paymentMethod != null) {
            fields.put(109, true);
            fields.put(439, tree());
            fields.put(369, paymentMethod);
        }
        // With no tax rate there is no tax subtree at all.
        if (taxRate != null) {
            fields.put(1, tree(20, taxRate, 63, country));
        }
        return new GSTModelShape1S0000000(fields);
    }

    /** A new political boost of 5 AUD a day for 7 days on the given accounts, a1 selected. */
    static AdInterfacesBoostedComponentDataModel model(String selected, GSTModelShape1S0000000... accounts) {
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        model.status = BoostStatus.NEVER_BOOSTED;
        model.A0j = selected;
        model.A0g = "p1";
        model.duration = 7;
        model.A0R = tree(351, "500", 91, 100, 130, "AUD");
        model.A0M = tree(1, "DAILY_BUDGET", 264, tree(449873412, "POLITICAL"));
        // The accounts list sits two trees deep. The cast to Object[] makes asList build a
        // List<Object> of the accounts.
        model.A0L = tree(36, tree(272, Arrays.asList((Object[]) accounts)));
        return model;
    }

    private BoostAccountComponent bind(AdInterfacesBoostedComponentDataModel model) {
        // The data model is attached before the view is bound. Idling afterwards lets any work
        // posted during binding finish before the test inspects the view.
        BoostAccountComponent component = ServiceLocator.getInstance(49257, ServiceLocator.get(this.activity));
        component.bindDataModel(model);
        DataBus dataBus = new DataBus(MobileConfigModule.create(ServiceLocator.get(this.activity)), this.errors);
        component.bind(new BoostAccountView(this.activity), new ComponentBindingSpec(this.activity, dataBus));
        shadowOf(Looper.getMainLooper()).idle();
        return component;
    }

    /**
     * Resolves a resource id through the activity, so title checks compare against the real text.
     */
    private String text(int stringRes) {
        return this.activity.getString(stringRes);
    }

    @Test
    public void accountRowShowsPaymentMethodTaxRowsAndPoliticalSection() {
        // The first account is AU with a card and a 0.1 tax rate. The second is DE with neither a
        // payment method nor a tax rate.
        BoostAccountComponent component = bind(model("a1", account("a1", "AU", "Visa 1234", 0.1), account("a2", "DE", null, null)));
        BoostAccountView view = component.accountView;

        assertEquals(2, view.accountSelector.spinner.getAdapter().getCount());
        // Spinner entries use the name that account() builds from the id.
        assertEquals("Account a2", view.accountSelector.spinner.getAdapter().getItem(1));
        assertEquals("Visa 1234", view.paymentMethodView.valueText.getText().toString());
        assertEquals(View.VISIBLE, view.paymentMethodView.getVisibility());
        assertEquals(View.GONE, view.addPaymentButton.getVisibility());
        // 5 a day for 7 days is 35, with 10% tax 3.50, in all 38.50.
        assertEquals(View.VISIBLE, view.taxView.getVisibility());
        assertTrue(view.taxView.subtotalRow.valueText.getText().toString().contains("35.00"));
        assertTrue(view.taxView.taxRow.valueText.getText().toString().contains("3.50"));
        assertTrue(view.taxView.totalRow.valueText.getText().toString().contains("38.50"));
        // AU accounts get the tax disclaimer with its tax details link.
        assertEquals(View.VISIBLE, view.taxView.disclaimerText.getVisibility());
        assertEquals(View.VISIBLE, view.politicalView.getVisibility());
        assertTrue(view.politicalView.toggle.isChecked());
        assertEquals(text(2131886727), view.politicalView.titleView.getText().toString());
    }

    @Test
    public void accountWithoutPaymentMethodOffersAddPaymentAndEuTexts() {
        BoostAccountComponent component = bind(model("a1", account("a1", "AU", "Visa 1234", 0.1), account("a2", "DE", null, null)));
        BoostAccountView view = component.accountView;

        // Calls the spinner's listener directly with position 1, as a user's pick would, which
        // selects the second account, a2.
        view.accountSelector.spinner.getOnItemSelectedListener().onItemSelected(view.accountSelector.spinner, null, 1, 1);

        assertEquals("a2", component.dataModel.A04());
        assertEquals(View.GONE, view.paymentMethodView.getVisibility());
        assertEquals(View.VISIBLE, view.accountHint.getVisibility());
        assertEquals(View.GONE, view.taxView.getVisibility());
        assertEquals(text(2131886725), view.politicalView.titleView.getText().toString());
        // The add-payment click starts an activity whose URI carries the selected account id, and
        // it sets the component's flag.
        view.addPaymentButton.performClick();
        Intent opened = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(FbUrls.urlPrefix + "ads_payments_add_method?account=a2", opened.getData().toString());
        assertTrue(component.addPaymentClicked);
        // The political toggle marks the creative; switched off it toasts and clears the category.
        view.politicalView.toggle.setChecked(false);
        assertEquals(com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory.NONE, component.dataModel.A0B.A00);
    }

    @Test
    public void noSelectedAccountLeavesOutTheTaxRows() {
        // With no account selected, the tax rows stay hidden even though the only account has a
        // tax rate.
        BoostAccountComponent component = bind(model(null, account("a1", "AU", "Visa 1234", 0.1)));
        assertEquals(View.GONE, component.accountView.taxView.getVisibility());
    }

    /** Another component selects an account that the loaded list lacks (one created meanwhile). */
    private static void selectOutsideTheList(BoostAccountComponent component, String accountId) {
        // The old id is read before A0j is overwritten, so the event carries both the old and the
        // new account.
        String previous = component.dataModel.A04();
        component.dataModel.A0j = accountId;
        component.dataBus.dispatch(new AdAccountChangedEvent(previous, accountId));
    }

    @Test
    public void unknownSelectedAccountIsFetchedAgain() {
        // The server answers AdAccountRefreshQuery only for ad_account_id a3. It returns one
        // account, with the same field ids that account() uses, paying with "Card 42".
        GraphQLServer.get().load("{\"queries\": {\"AdAccountRefreshQuery\": [{\"variables\": {\"ad_account_id\": \"a3\"}, \"response\": "
                + "{\"36\": {\"272\": [{\"272\": \"a3\", \"242\": \"a3\", \"3373707\": \"Account a3\", \"530503710\": \"UA\", \"1282451269\": true, \"109\": true, \"439\": {}, \"369\": \"Card 42\"}]}}}]}}");
        BoostAccountComponent component = bind(model("a1", account("a1", "AU", "Visa 1234", 0.1), account("a2", "DE", null, null)));
        selectOutsideTheList(component, "a3");
        // Idling lets the refresh response arrive and rebind the row.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Card 42", component.accountView.paymentMethodView.valueText.getText().toString());
        assertEquals(text(2131886726), component.accountView.politicalView.titleView.getText().toString());

        // An account that the refresh does not find either is reported, not thrown.
        selectOutsideTheList(component, "a9");
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every log line under the ErrorReporter tag; a single matching message is enough to
        // pass.
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            reported |= item.msg.contains("Ad account refresh failed");
        }
        assertTrue(reported);
    }
}
