/*
 * Checks the boost edit screens' specs: DurationBudgetEditSpec, PacingEditSpec and
 * PagePickerComponentFactory. It covers the rows they build, the ActivityLaunchEvent that a row
 * click posts on the event bus, and the result each spec passes back through onEditResult. setUp
 * registers a subscriber on a fresh AdInterfacesDataController, so every launch event is kept in
 * launched in post order: the row click first, then the title bar's done action.
 * BoostedStatusFilter and the data model's Parcelable round trip are covered too.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The boost edit screens' specs: their rows, the edit intents their rows' clicks post, and the
 * results they read back.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostEditScreensTest {
    private ServiceLocator injector;
    private AdInterfacesDataController eventBus;
    /**
     * Index 0 holds the launch posted by a row click, and index 1 the result posted by the title
     * bar's done action.
     */
    private final List<Event> launched = new ArrayList<>();

    @Before
    public void setUp() {
        injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        eventBus = AdInterfacesDataController.create(injector);
        // The subscriber names ActivityLaunchEvent as its event class, and only events of that
        // class reach launched.
        eventBus.register(new Subscriber() {
            @Override
            public Class getEventClass() {
                return ActivityLaunchEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                launched.add(event);
            }
        });
    }

    /**
     * A model with budget 500, start 100, end 200, the edited flag set and budget settings holding
     * "daily". A null status is allowed, and the footer test uses it.
     */
    private static AdInterfacesBoostedComponentDataModel model(BoostStatus status) {
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        model.status = status;
        model.budget = 500;
        model.startTime = 100;
        model.endTime = 200;
        model.isEdited = true;
        model.budgetSettings = new GSTModelShape1S0000000(new HashMap<Object, Object>(ImmutableMap.of(3373707, "daily")));
        return model;
    }

    private static ActivityResultCollector collect() {
        return new ActivityResultCollector();
    }

    /** Keeps what an edit spec hands back. */
    static final class ActivityResultCollector implements ResultCallback {
        Object result;

        @Override
        public void onResult(Object result) {
            // Keeps only the latest result. Failures are ignored, so after a failure result stays
            // null.
            this.result = result;
        }

        @Override
        public void onFailure(Throwable throwable) {
        }
    }

    @Test
    public void durationBudgetScreenRowsAndEditIntent() {
        final List<BoostContext> footers = new ArrayList<>();
        BoostComponent header = new PagePickerComponent(injector);
        // The supplier records every footer it creates, so the test can count how many times it
        // was called.
        DurationBudgetEditSpec spec = new DurationBudgetEditSpec(header, new BudgetDurationComponent(injector), () -> {
            BoostContext footer = new PacingEditor();
            footers.add(footer);
            return footer;
        });
        // Four rows in order: the header passed in, the duration row, a spacer and the footer.
        ImmutableList rows = spec.getComponents(model(BoostStatus.ACTIVE), eventBus);
        assertEquals(4, rows.size());
        assertSame(header, rows.get(0));
        BoostComponent duration = (BoostComponent) rows.get(1);
        assertSame(ComponentType.DURATION, duration.getType());
        assertTrue(duration.getSubComponent() instanceof BudgetDurationEditor);
        // The duration row shows for PENDING but not for PAUSED.
        assertTrue(duration.isVisible(model(BoostStatus.PENDING), eventBus));
        assertTrue(!duration.isVisible(model(BoostStatus.PAUSED), eventBus));
        assertSame(ComponentType.SPACER, ((BoostComponent) rows.get(2)).getType());
        BoostComponent footer = (BoostComponent) rows.get(3);
        // The footer is made once, on first use, and kept.
        assertSame(footer.getSubComponent(), footer.getSubComponent());
        assertEquals(1, footers.size());
        // The footer shows for any non-null model, even one with a null status, and is hidden for
        // a null model.
        assertTrue(footer.isVisible(model(null), eventBus));
        assertTrue(!footer.isVisible(null, eventBus));

        // The running boost's duration and budget row opens the edit screen with a copy.
        EditDurationBudgetEditor editor = (EditDurationBudgetEditor) new DurationBudgetComponent(injector).getSubComponent();
        editor.eventBus = eventBus;
        editor.componentModel = model(BoostStatus.ACTIVE);
        // The editor's budget of 750 differs from the model's 500. This lets the test tell that
        // the sent copy carries the edited value while the original model keeps 500.
        editor.budget = 750;
        new DurationBudgetEditClickListener(editor).onClick(new View(RuntimeEnvironment.getApplication()));
        ActivityLaunchEvent launch = (ActivityLaunchEvent) launched.get(0);
        // The duration and budget edit launches with request code 16; the pacing edit below uses
        // 17.
        assertEquals(16, launch.requestCode);
        assertEquals(EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET, launch.intent.getSerializableExtra("edit_type"));
        assertEquals("string_7f12020e", launch.intent.getStringExtra("title"));
        AdInterfacesBoostedComponentDataModel sent = launch.intent.getParcelableExtra("data");
        assertNotSame(editor.componentModel, sent);
        assertEquals(750, sent.budget);
        assertEquals(500, editor.componentModel.budget);
        assertEquals(200, sent.endTime);
        assertTrue(sent.isEdited);
        assertEquals(EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET, sent.editType);

        // The screen's done action sends the model back; the spec tags it with its edit type.
        spec.getTitleBarSpec().bindRow(null, eventBus, sent);
        Intent result = ((ActivityLaunchEvent) launched.get(1)).intent;
        AdInterfacesBoostedComponentDataModel back = result.getParcelableExtra("data");
        // The edit type is cleared on the returned model, so the assertion proves that
        // onEditResult sets it again rather than passing the launch's value through.
        back.editType = null;
        ActivityResultCollector collector = collect();
        spec.onEditResult(result, collector, eventBus);
        assertEquals(EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET, ((AdInterfacesBoostedComponentDataModel) collector.result).editType);
        assertEquals("string_7f1202bc", spec.createTitleBarButton(RuntimeEnvironment.getApplication()).text);
    }

    @Test
    public void pacingScreenPassesTheFlowExtrasAndTagsItsResult() {
        PacingEditor pacing = new PacingEditor();
        pacing.eventBus = eventBus;
        pacing.model = model(BoostStatus.ACTIVE);
        // The page_id in the model's extras is expected to reappear as an extra on the launch
        // intent.
        pacing.model.extras = new Bundle();
        pacing.model.extras.putString("page_id", "p1");
        PacingEditSpec spec = new PacingEditSpec(injector, pacing);
        ImmutableList rows = spec.getComponents(pacing.model, eventBus);
        assertEquals(1, rows.size());
        assertSame(pacing, ((BoostComponent) rows.get(0)).getSubComponent());
        assertSame(ComponentType.PACING, ((BoostComponent) rows.get(0)).getType());

        new PacingEditClickListener(pacing).onClick(new View(RuntimeEnvironment.getApplication()));
        ActivityLaunchEvent launch = (ActivityLaunchEvent) launched.get(0);
        assertEquals(17, launch.requestCode);
        assertEquals("p1", launch.intent.getStringExtra("page_id"));
        assertEquals("string_7f1201fa", launch.intent.getStringExtra("title"));

        // The model from the launch intent goes to the done action, which posts the result intent
        // that becomes launched.get(1).
        spec.getTitleBarSpec().bindRow(null, eventBus, (AdInterfacesBoostedComponentDataModel) launch.intent.getParcelableExtra("data"));
        ActivityResultCollector collector = collect();
        spec.onEditResult(((ActivityLaunchEvent) launched.get(1)).intent, collector, eventBus);
        assertEquals(EditType.BOOSTED_COMPONENT_EDIT_PACING, ((AdInterfacesBoostedComponentDataModel) collector.result).editType);
    }

    /** The intent as the system hands it over: through a parcel. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position is reset to the start so that the intent written above can be read
        // back.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void flowDataCrossesTheEditScreensIntents() {
        PacingEditor pacing = new PacingEditor();
        pacing.eventBus = eventBus;
        pacing.model = model(BoostStatus.ACTIVE);
        // Each of these fields must survive both hops, out to the edit screen and back, with every
        // intent passing through a parcel.
        pacing.model.A0j = "act_1";
        pacing.model.A0g = "p1";
        pacing.model.headerText = "Boost your post";
        pacing.model.A0R = BoostAccountTest.tree(130, "USD");
        PacingEditSpec spec = new PacingEditSpec(injector, pacing);
        new PacingEditClickListener(pacing).onClick(new View(RuntimeEnvironment.getApplication()));
        AdInterfacesBoostedComponentDataModel sent = parcelled(((ActivityLaunchEvent) launched.get(0)).intent).getParcelableExtra("data");
        spec.getTitleBarSpec().bindRow(null, eventBus, sent);
        ActivityResultCollector collector = collect();
        spec.onEditResult(parcelled(((ActivityLaunchEvent) launched.get(1)).intent), collector, eventBus);
        AdInterfacesBoostedComponentDataModel back = (AdInterfacesBoostedComponentDataModel) collector.result;
        // A04 returns the account id that was stored in A0j.
        assertEquals("act_1", back.A04());
        assertEquals("p1", back.A0g);
        assertEquals("Boost your post", back.headerText);
        assertEquals("USD", back.A0R.AA9(130));
    }

    @Test
    public void pagePickerScreenTagsItsResult() {
        PagePickerComponentFactory spec = new PagePickerComponentFactory(injector);
        // Even with a null model, the page picker screen has one row.
        assertEquals(1, spec.getComponents(null, eventBus).size());
        ActivityResultCollector collector = collect();
        // The intent is built directly with a "data" extra, and the spec tags the model it hands
        // back as PAGE_EVENT_PICKER.
        spec.onEditResult(new Intent().putExtra("data", model(BoostStatus.ACTIVE)), collector, eventBus);
        assertEquals(EditType.PAGE_EVENT_PICKER, ((AdInterfacesBoostedComponentDataModel) collector.result).editType);
    }

    @Test
    public void boostedStatusFilterNeedsAPageAndABoostThatRan() {
        BoostedStatusFilter filter = new BoostedStatusFilter();
        AdInterfacesBoostedComponentDataModel model = model(BoostStatus.ACTIVE);
        // An ACTIVE boost with no page is not eligible, and any page tree, even an empty one,
        // makes it eligible.
        assertTrue(!filter.isEligible(model, eventBus));
        model.page = new GSTModelShape1S0000000(new HashMap<>());
        assertTrue(filter.isEligible(model, eventBus));
        // With a page set, each of these statuses, null included, still makes the model
        // ineligible.
        for (BoostStatus status : new BoostStatus[]{BoostStatus.NEVER_BOOSTED, BoostStatus.CREATING, BoostStatus.ERROR, null}) {
            model.status = status;
            assertTrue(!filter.isEligible(model, eventBus));
        }
        assertTrue(!filter.isEligible(null, eventBus));
    }

    @Test
    public void dataModelCrossesAParcel() {
        AdInterfacesBoostedComponentDataModel model = model(BoostStatus.PAUSED);
        // The round trip keeps status, edit type, budget and the budget settings tree, and leaves
        // the unset scheduleSettings null.
        model.editType = EditType.BOOSTED_COMPONENT_EDIT_PACING;
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdInterfacesBoostedComponentDataModel read = AdInterfacesBoostedComponentDataModel.CREATOR.createFromParcel(parcel);
        assertEquals(BoostStatus.PAUSED, read.status);
        assertEquals(EditType.BOOSTED_COMPONENT_EDIT_PACING, read.editType);
        assertEquals(500, read.budget);
        assertEquals("daily", read.budgetSettings.getStringValue(3373707));
        assertNull(read.scheduleSettings);
    }
}
