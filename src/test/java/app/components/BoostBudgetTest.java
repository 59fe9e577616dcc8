/*
 * Checks the boost budget line and duration stepper. A BudgetPresenter from the ServiceLocator is
 * bound to a data model with a lifetime budget and to a BudgetView. The spec's eventBus is
 * replaced with a new AdInterfacesDataController on each bind. Clicks on the view's more and less
 * buttons change model.duration and the day count, and the budget line, read from the spec's text
 * view, shows the per-day or total amount. The last test checks when DurationEditorComponent shows
 * its row for different statuses and pages.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The boost screen's budget line and duration stepper (BudgetPresenter, binding 49262) on a
 * lifetime budget of 70 USD.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostBudgetTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A single spec is shared by everything in one test. JUnit makes a new instance per test, so
     * the spec and the model start fresh for each test.
     */
    private final ComponentBindingSpec spec = new ComponentBindingSpec(this.activity, new DataBus(MobileConfigModule.create(ServiceLocator.get(this.activity)), new ErrorReporter2()));
    private final AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();

    private BudgetView bind(int days) {
        this.model.duration = days;
        this.model.A0R = BoostAccountTest.tree(351, "7000", 91, 100, 130, "USD");
        this.model.A0M = BoostAccountTest.tree(1, "LIFETIME_BUDGET", 2, "BOOSTED_POST");
        // A new event bus on each bind, so the presenter subscribes to a bus that this test alone
        // posts to.
        this.spec.eventBus = AdInterfacesDataController.create(ServiceLocator.get(this.activity));
        BudgetPresenter presenter = ServiceLocator.getInstance(49262, ServiceLocator.get(this.activity));
        presenter.bindDataModel(this.model);
        BudgetView view = new BudgetView(this.activity);
        presenter.bind(view, this.spec);
        return view;
    }

    /**
     * The presenter writes the budget line into the spec's text view, not into the BudgetView.
     */
    private String line() {
        return this.spec.textView.getText().toString();
    }

    @Test
    public void steppingTheDurationSpreadsALifetimeBudgetOverItsDays() {
        BudgetView view = bind(7);
        assertEquals("7", view.textView.getText().toString());

        // One step up takes the duration from 7 to 8 days.
        view.moreButton.performClick();

        assertEquals(8, this.model.duration);
        assertEquals("8", view.textView.getText().toString());
        // 70 over 8 days: 8.75 a day, with the learn-more text after it.
        assertEquals("string_7f1202c4 8 $8.75 string_7f1201ec", line());
    }

    @Test
    public void oneDayShowsTheTotalAndNoEndShowsItPerDay() {
        BudgetView view = bind(2);
        // One step down takes 2 days to 1, and the line then shows the whole $70.00.
        view.lessButton.performClick();
        assertEquals("string_7f1202c5 $70.00", line());

        // The duration is set directly, without a button, so an event is posted to make the
        // presenter read it again. Idling delivers that event before the checks.
        this.model.duration = 0;
        this.spec.eventBus.cache.post(new BoostDurationChangedEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", view.textView.getText().toString());
        assertEquals("string_7f1202c3 $70.00", line());
    }

    @Test
    public void durationRowShowsTheBudgetPresenterWhileTheDurationCanChange() {
        DurationEditorComponent row = new DurationEditorComponent(ServiceLocator.get(this.activity));
        assertTrue(row.getSubComponent() instanceof BudgetPresenter);
        this.model.page = BoostAccountTest.tree();
        this.model.status = BoostStatus.NEVER_BOOSTED;
        // The row shows while a page is set and the status is NEVER_BOOSTED.
        assertTrue(row.isVisible(this.model, null));
        this.model.status = BoostStatus.FINISHED;
        // FINISHED hides the row even though the page is still set.
        assertFalse(row.isVisible(this.model, null));
        this.model.status = BoostStatus.ACTIVE;
        this.model.page = null;
        // ACTIVE also hides it here, with the page cleared.
        assertFalse(row.isVisible(this.model, null));
    }
}
