/*
 * Drives AdInterfacesObjectiveActivity through its intent extras, its views and its
 * dataController. The "data" extra becomes dataModel. Events posted or listeners registered on the
 * controller then change the header, title, error view and rows, start other screens, or finish
 * the activity. Tests that depend on posted work idle the main looper first. The last test runs
 * the lifecycle to destroy to check what leaving the screen writes into the model.
 */
package com.facebook.adinterfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.components.ActivityLaunchEvent;
import app.components.AudienceController;
import app.components.BoostActionState;
import app.components.BoostRowSpecWithActionA;
import app.components.BoostUnusedStateE;
import app.components.BoostUnusedStateG;
import app.components.BudgetWindowData;
import app.components.ComponentBindingSpec;
import app.components.ControllerFlushActionA;
import app.components.DataBus;
import app.components.IntentLaunchClickListener;
import app.components.ObjectiveActivityLauncher;
import app.components.PromotionIntentFactory;
import app.components.PromotionInfoHolderA;
import app.components.R;
import app.components.StartActivityEvent;
import app.components.ReportActionType;
import app.components.BoostActionHost;

/**
 * The boost editor's host screen: opened from the feed's promotion intent or with a data model,
 * and acted on by its rows through its data controller.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInterfacesObjectiveActivityTest {
    private static ActivityController<AdInterfacesObjectiveActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume, and the idle then runs
        // whatever the activity posted while starting.
        ActivityController<AdInterfacesObjectiveActivity> controller = Robolectric.buildActivity(AdInterfacesObjectiveActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static AdInterfacesObjectiveActivity openWithModel(String headerText) {
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        model.headerText = headerText;
        // The model travels in the "data" extra and the objective name in "objective", which are
        // the extras the activity reads on open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdInterfacesObjectiveActivity.class).putExtra("data", model).putExtra("objective", "BOOSTED_POST");
        return open(intent).get();
    }

    private static String header(Activity activity) {
        return ((TextView) activity.findViewById(R.id.objective_header)).getText().toString();
    }

    @Test
    public void feedPromotionIntentOpensTheScreenForItsStoryAndPage() {
        // The intent names event "e1", story "s1" and page "p1". The screen shows BOOSTED_EVENT as
        // its title, puts the story in componentId and the page in A0g, and keeps the error view
        // hidden.
        Intent intent = new PromotionIntentFactory(null).createEventPromotionIntent(RuntimeEnvironment.getApplication(), "e1", "s1", "p1", "token");
        AdInterfacesObjectiveActivity activity = open(intent).get();

        assertEquals("BOOSTED_EVENT", ((TextView) activity.findViewById(R.id.objective_title)).getText().toString());
        assertEquals("s1", activity.dataModel.componentId);
        assertEquals("p1", activity.dataModel.A0g);
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }

    @Test
    public void launcherShowsTheDataOfEachIntentAndDropsANullOne() {
        AdInterfacesObjectiveActivity activity = openWithModel("Boost your post");
        assertEquals("Boost your post", header(activity));

        AdInterfacesBoostedComponentDataModel next = new AdInterfacesBoostedComponentDataModel();
        next.headerText = "Reach more people";
        ObjectiveActivityLauncher launcher = new ObjectiveActivityLauncher(activity);
        // launchIntent swaps in the new intent's model and rebinds the header. Its "title" extra
        // is a resource id, shown as the string it names.
        launcher.launchIntent(new Intent().putExtra("data", next).putExtra("title", R.string.boost_post_insights_title));
        assertSame(next, activity.dataModel);
        assertEquals("Reach more people", header(activity));
        assertEquals("string_7f122faa", activity.titleView.getText().toString());

        // A null intent is ignored, so the model from the previous launch stays in place.
        launcher.launchIntent(null);
        assertSame(next, activity.dataModel);
    }

    @Test
    public void headerTextIsRebuiltOnPromotionInfoOnlyWhenTheModelHasOne() {
        AdInterfacesObjectiveActivity activity = openWithModel("Boost your post");
        activity.dataModel.headerText = "Boosted";
        // Posting PromotionInfoHolderA rebuilds the header from the model, turning "Boost your
        // post" into "Boosted". When the model's headerText is null, the header keeps "Boosted"
        // instead of being cleared.
        activity.dataController.postEvent(new PromotionInfoHolderA(null));
        assertEquals("Boosted", header(activity));

        activity.dataModel.headerText = null;
        activity.dataController.postEvent(new PromotionInfoHolderA(null));
        assertEquals("Boosted", header(activity));
    }

    @Test
    public void closeButtonAndBackActionLeaveTheScreen() {
        AdInterfacesObjectiveActivity activity = openWithModel(null);
        // The close view's click finishes the activity, and so does posting BoostUnusedStateE
        // below.
        activity.findViewById(R.id.objective_close).performClick();
        assertTrue(activity.isFinishing());

        AdInterfacesObjectiveActivity other = openWithModel(null);
        other.dataController.postEvent(new BoostUnusedStateE());
        assertTrue(other.isFinishing());
    }

    @Test
    public void budgetActionShowsTheErrorInPlaceOfTheRows() {
        AdInterfacesObjectiveActivity activity = openWithModel(null);
        // BoostUnusedStateG swaps the error view in and hides the rows.
        activity.dataController.postEvent(new BoostUnusedStateG());

        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(View.GONE, activity.rows.getVisibility());
    }

    @Test
    public void budgetWindowEventSetsTheLoadWindow() {
        AdInterfacesObjectiveActivity activity = openWithModel(null);
        BudgetWindowData window = new BudgetWindowData();
        // The window's startTime 100 and endTime 200 are copied unchanged onto loadTimer.
        window.startTime = 100;
        window.endTime = 200;
        activity.dataController.postEvent(window);

        assertEquals(100, activity.loadTimer.startTime);
        assertEquals(200, activity.loadTimer.endTime);
    }

    @Test
    public void rowsAreDisabledWhileAnActionIsPending() {
        AdInterfacesObjectiveActivity activity = openWithModel(null);
        View header = activity.findViewById(R.id.objective_header);
        // The first enum constant is used. Unsubscribing disables the header row and subscribing
        // again enables it, with an idle after each because the change is posted.
        ReportActionType first = ReportActionType.values()[0];

        activity.dataController.setSubscribed(first, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(header.isEnabled());

        activity.dataController.setSubscribed(first, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(header.isEnabled());
    }

    @Test
    public void launchEventsStartScreensOrHandTheIntentBack() {
        AdInterfacesObjectiveActivity activity = openWithModel(null);
        Intent[] result = new Intent[1];
        // Results for request code 17 go to this listener, which stores the returned intent.
        activity.dataController.putListener(17, (resultCode, data) -> result[0] = data);

        Intent edit = new Intent("edit");
        // The event starts the edit screen for result with code 17. Delivering RESULT_OK for it
        // hands the answer intent to the listener registered under 17.
        activity.dataController.postEvent(new ActivityLaunchEvent(edit, 17, true));
        assertEquals(17, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Intent answer = new Intent();
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, answer);
        assertSame(answer, result[0]);
        // The targeting row's request, as its click posts it.
        activity.dataController.postEvent(new StartActivityEvent(new Intent("targeting"), 2));
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A row's launch click starts the screen its intent names.
        BoostActionHost row = new BoostActionHost();
        // The row's eventBus is set to the activity's controller so the events its click posts
        // reach this activity.
        ComponentBindingSpec frame = new ComponentBindingSpec(activity, new DataBus(null, null));
        frame.eventBus = activity.dataController;
        row.bind(new View(activity), frame);
        Intent open = new Intent(activity, Activity.class);
        // The click is given a null view; the started intent is the very one handed to the
        // listener.
        new IntentLaunchClickListener(row, open).onClick(null);
        assertSame(open, shadowOf(activity).getNextStartedActivity());

        // An intent that names no screen is this screen's result.
        Intent passthrough = new Intent().putExtra("data", activity.dataModel);
        // The activity finishes and returns this same intent object as its result.
        activity.dataController.postEvent(new ActivityLaunchEvent(passthrough, true));
        assertTrue(activity.isFinishing());
        assertSame(passthrough, shadowOf(activity).getResultIntent());
    }

    @Test
    public void rowActionsDismissTheFlowAndLeavingFlushesTheAudienceRow() {
        ActivityController<AdInterfacesObjectiveActivity> controller = open(new Intent());
        AdInterfacesObjectiveActivity activity = controller.get();
        // The audience row offers a single option, "Friends", built by a helper in BoostRowsTest.
        AudienceController audience = new AudienceController(ImmutableList.of(app.components.BoostRowsTest.audience("Friends")));
        audience.bindDataModel(activity.dataModel);
        ComponentBindingSpec frame = new ComponentBindingSpec(activity, new DataBus(null, null));
        frame.eventBus = activity.dataController;
        android.widget.RadioGroup group = new android.widget.RadioGroup(activity);
        audience.bind(group, frame);
        // Checking the first radio button selects "Friends" in the row, but does not yet write it
        // into the model.
        group.check(group.getChildAt(0).getId());
        // The flush action lets the controller write the audience row into the model, and the row
        // action handles the BoostActionState posted below.
        activity.dataController.register(new ControllerFlushActionA(audience));
        activity.dataController.register(new BoostRowSpecWithActionA(activity));

        activity.dataController.postEvent(new BoostActionState());
        assertTrue(activity.isFinishing());
        // Finishing through the row action leaves the model's audience null, because the selection
        // has not been flushed yet.
        assertNull(activity.dataModel.audience);

        // Running pause, stop and destroy flushes the audience row, after which the model's
        // audience yields "Friends".
        controller.pause().stop().destroy();
        assertEquals("Friends", activity.dataModel.audience.AA9(321));
    }
}
