/*
 * Robolectric tests for StandardBudgetEditor and its LifetimeBudgetEditor subclass, each bound to
 * a budget options view through a ComponentBindingSpec whose DataBus has a MobileConfigModule.
 * setUp loads canned recommendation responses into GraphQLServer and fills the data model. bind
 * then attaches the model, binds the view, restores no saved state and idles the main looper so
 * the recommendation request resolves before any assert. Tests read the visible option rows
 * through labels(), the spec's status and helper texts, the model's budget trees, and the bus's
 * SubscribedArray, which holds INVALID_BUDGET while the chosen budget is too low.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The budget editor (BudgetEditor through StandardBudgetEditor) on a 7-day boost of page1, whose
 * recommendation (query #17, src/test/resources/boost/budget.json) has tiers of 35, 70 (flagged)
 * and 140 USD, with a least daily budget of 5 USD.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetEditorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final InjectorContext injector = ServiceLocator.get(this.activity);
    /**
     * This DataBus gets a MobileConfigModule from the injector, so flags set on it during a test
     * reach the editor.
     */
    private final ComponentBindingSpec spec = new ComponentBindingSpec(this.activity, new DataBus(MobileConfigModule.create(this.injector), new ErrorReporter2()));
    private final AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
    private BudgetOptionsView view;

    @Before
    public void setUp() throws Exception {
        // Must run before any bind, since binding sends the recommendation request that these
        // responses answer.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/boost/budget.json"))));
        // A fresh bus per test; the invalid-budget flag is read from its SubscribedArray.
        this.spec.eventBus = AdInterfacesDataController.create(this.injector);
        this.model.status = BoostStatus.NEVER_BOOSTED;
        // A 7-day run: typed daily amounts and message budgets below are multiplied by it.
        this.model.duration = 7;
        // The canned responses are matched on this value; the failure test swaps it for one that
        // gets no success.
        this.model.A0g = "page1";
        this.model.A0c = "campaign1";
        this.model.A07 = BoostObjective.FIXED_BUDGET_PRIMARY;
        this.model.A0I = GraphQLBoostedComponentObjective.MESSAGES;
        this.model.A0M = BoostAccountTest.tree(1, "DAILY_BUDGET", 2, "BOOSTED_POST");
        this.model.A0L = BoostAccountTest.tree();
    }

    private StandardBudgetEditor bind() {
        return bind(false);
    }

    private StandardBudgetEditor bind(boolean lifetime) {
        // Both editors take the same collaborators; Locale.US gives the dollar formats that the
        // asserted strings expect.
        StandardBudgetEditor editor = lifetime ? new LifetimeBudgetEditor(
                (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE),
                AsyncDraftSaver.create(this.injector), new RecommendationQueryBuilder(GraphQlExecutor.getInstance(this.injector)),
                new AdInterfacesDataLoader(this.injector), new APAProviderShape0S0000000(this.injector, 10), new AsyncTaskRunner(),
                GraphQlExecutor.getInstance(this.injector), PerformanceLoggerProvider.getInstance(this.injector),
                new BudgetStateHelper(), new NetworkStatusHelper(), Locale.US, MobileConfigModule.create(this.injector))
                : new StandardBudgetEditor(
                (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE),
                AsyncDraftSaver.create(this.injector), new RecommendationQueryBuilder(GraphQlExecutor.getInstance(this.injector)),
                new AdInterfacesDataLoader(this.injector), new APAProviderShape0S0000000(this.injector, 10), new AsyncTaskRunner(),
                GraphQlExecutor.getInstance(this.injector), PerformanceLoggerProvider.getInstance(this.injector),
                new BudgetStateHelper(), new NetworkStatusHelper(), Locale.US, MobileConfigModule.create(this.injector));
        // The lifetime editor is paired with the lifetime view; the standard editor gets the plain
        // options view.
        return bind(editor, lifetime ? new LifetimeBudgetView(this.activity) : new BudgetOptionsView(this.activity));
    }

    /**
     * Order matters: the model must be attached before bind, and restoreState(null) means there is
     * no saved state; idling then applies the recommendation result.
     */
    private StandardBudgetEditor bind(StandardBudgetEditor editor, BudgetOptionsView view) {
        this.view = view;
        editor.bindDataModel(this.model);
        editor.bind(this.view, this.spec);
        editor.restoreState(null);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Each visible row becomes "label price" plus " checked" when selected; hidden rows are
     * skipped, so "[]" means no option shows.
     */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (BudgetOptionView option : this.view.options) {
            if (option.getVisibility() == View.VISIBLE) {
                labels.add(option.label.getText() + " " + option.price.getText() + (option.isChecked() ? " checked" : ""));
            }
        }
        return labels;
    }

    /**
     * Idling after the text change lets the recommendation request for the typed amount complete.
     */
    private void type(String amount) {
        ((EditorViewHolder) this.view.customOption).amountInput.setText(amount);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheRecommendedOptionsAndSummarizesThePickedOne() {
        bind();

        // With no current budget, the flagged middle tier is the one checked.
        assertEquals("[$35.00 2 days – 4 days, $70.00 5 days – 9 days checked, $140.00 –]", labels().toString());
        assertEquals("string_7f1201e9 5 days 9 days", this.view.options.get(1).description.getText().toString());
        assertEquals("$70.00", this.spec.statusView.getText().toString());
        assertEquals(View.GONE, this.spec.loadingView.getVisibility());

        this.view.options.get(0).performClick();
        // Picking $35.00 stores "3500" in A0R, the amount in hundredths.
        assertEquals("3500", this.model.A0R.AA9(351));
        assertEquals("$35.00", this.spec.statusView.getText().toString());
        // A valid tier leaves no invalid-budget flag on the bus.
        assertTrue(this.spec.eventBus.SubscribedArray.isEmpty());
    }

    @Test
    public void typedAmountGetsItsRecommendationOverTheDuration() {
        bind();
        // 30 a day over 7 days asks for 210.
        type("30");
        EditorViewHolder custom = (EditorViewHolder) this.view.customOption;
        // The summary shows the day range returned for the typed amount over the whole duration.
        assertEquals("10 days – 14 days", custom.summaryText.getText().toString());
        assertEquals("$30", custom.currencyLabel.getContentDescription().toString());

        custom.performClick();
        // 30 a day × 7 days = 210.00, stored as "21000".
        assertEquals("21000", this.model.A0R.AA9(351));
        assertEquals("$210.00", this.spec.statusView.getText().toString());
    }

    @Test
    public void aBudgetBelowTheLeastDailyBudgetHoldsTheBoostBack() {
        bind();
        // Not a number: no recommendation is asked for it.
        type("ten");
        EditorViewHolder custom = (EditorViewHolder) this.view.customOption;
        // Non-numeric text leaves the summary empty.
        assertEquals("", custom.summaryText.getText().toString());

        // 3 a day is 21 over the week, under 5 a day.
        type("3");
        custom.performClick();
        assertEquals("string_7f120216", this.spec.statusView.getText().toString());
        // Too low a budget shows a warning in the status view and raises INVALID_BUDGET on the
        // bus.
        assertTrue(this.spec.eventBus.SubscribedArray.contains(ReportActionType.INVALID_BUDGET));

        this.view.options.get(2).performClick();
        // Picking a valid tier clears the flag again.
        assertTrue(this.spec.eventBus.SubscribedArray.isEmpty());
    }

    @Test
    public void aRunningBoostsOptionsShowWhatTheyAddUpTo() {
        this.model.status = BoostStatus.ACTIVE;
        // The running boost already has "10000" under the field the model stores amounts in, i.e.
        // 100.00 USD.
        this.model.A0M = BoostAccountTest.tree(1, "DAILY_BUDGET", 2, "BOOSTED_POST", 157, BoostAccountTest.tree(351, "10000", 91, 100, 130, "USD"));
        bind();

        // Each tier adds the existing 100.00: 35 + 100 = 135, 70 + 100 = 170, 140 + 100 = 240.
        assertEquals("[$135.00 2 days – 4 days, $170.00 5 days – 9 days checked, $240.00 –]", labels().toString());
        assertEquals("string_7f12018a", this.spec.helperText.getText().toString());
    }

    @Test
    public void theRunningBoostsDurationBudgetRowBindsItsEditor() {
        this.model.status = BoostStatus.ACTIVE;
        this.model.A0M = BoostAccountTest.tree(1, "DAILY_BUDGET", 2, "BOOSTED_POST", 157, BoostAccountTest.tree(351, "10000", 91, 100, 130, "USD"));
        // The component's subcomponent is itself a StandardBudgetEditor, so it binds through the
        // same path and shows the same totals.
        bind((StandardBudgetEditor) new DurationBudgetComponent(this.injector).getSubComponent(), new BudgetOptionsView(this.activity));

        assertEquals("[$135.00 2 days – 4 days, $170.00 5 days – 9 days checked, $240.00 –]", labels().toString());
    }

    @Test
    public void boostedMessageButtonGetsItsLifetimeBudget() {
        this.model.A0i = "promote_action_button";
        CreativeAdModel creative = new CreativeAdModel(new CreativeAdModelBuilder());
        creative.A01 = GraphQLCallToActionType.MESSAGE_PAGE;
        this.model.A0B = creative;
        this.model.A0M = BoostAccountTest.tree(1, "DAILY_BUDGET", 2, "BOOSTED_CTA");
        // The flag is set before bind, since the editor reads it while binding.
        MobileConfigModule.create(this.injector).set(281616712794253L, true);
        bind();

        assertEquals("9000", this.model.A0Q.AA9(351));
        assertEquals("1500", this.model.A0U.AA9(351));
        // The status shows the daily 90.00 and the 7-day total, 90 × 7 = 630.00.
        assertEquals("string_7f120258 $90.00 $630.00", this.spec.statusView.getText().toString());
    }

    @Test
    public void lifetimeEditorChecksTheChosenAmountAndWeighsTheDays() {
        // The model already holds 140.00, so that option comes up checked.
        this.model.A0R = BoostAccountTest.tree(351, "14000", 91, 100, 130, "USD");
        this.model.A0L = BoostAccountTest.tree(158, BoostAccountTest.tree(24, 0, 81, ImmutableList.of()));
        // 140 at 10 a day lasts 14 days, not 20.
        this.model.A03 = 20;
        bind(true);

        assertEquals("[$35.00 2 days – 4 days, $70.00 5 days – 9 days, $140.00 – checked]", labels().toString());
        assertEquals("string_7f12022c $", ((EditorViewHolder) this.view.customOption).currencyLabel.getText().toString());
        // With A03 at 20, the 14 days 140.00 buys fall short, so the status shows a warning.
        assertEquals("string_7f120216", this.spec.statusView.getText().toString());

        this.model.A03 = 10;
        this.spec.eventBus.postEvent(new BudgetWindowData());
        // After A03 drops to 10, posting BudgetWindowData makes the editor check again, and the
        // status view is hidden.
        assertEquals(View.GONE, this.spec.statusView.getVisibility());
    }

    @Test
    public void anotherCurrencyAsksForTheRecommendationInIt() {
        this.model.A0R = BoostAccountTest.tree(351, "7000", 91, 100, 130, "EUR");
        // The tree here names EUR, and that is the currency the recommendation is requested in.
        this.model.A0L = BoostAccountTest.tree(158, BoostAccountTest.tree(24, 0, 81, ImmutableList.of(), 25, true, 68, BoostAccountTest.tree(130, "EUR")));
        bind();
        ImmutableList codes = CurrencyOptions.getOptions(this.activity);
        // The selector starts on EUR's position in the CurrencyOptions list.
        assertEquals(codes.indexOf("EUR"), this.view.currencySelector.getSelectedItemPosition());

        // Picked as the selector would report it.
        this.view.currencySelector.getOnItemSelectedListener().onItemSelected(this.view.currencySelector, null, codes.indexOf("GBP"), 0);
        assertEquals("£", ((EditorViewHolder) this.view.customOption).currencyLabel.getText().toString());
        // Picking GBP updates the currency label at once; idling completes the new request, whose
        // answer has a single option.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[£50.00 3 days – 6 days checked]", labels().toString());
    }

    @Test
    public void aFailedRecommendationStopsLoadingWithoutOptions() {
        this.model.A0g = "page-down";
        bind();

        // A failed request leaves no visible options, hides the loading view, and shows no status.
        assertEquals("[]", labels().toString());
        assertEquals(View.GONE, this.spec.loadingView.getVisibility());
        assertFalse(this.spec.statusView.getVisibility() == View.VISIBLE);
    }
}
