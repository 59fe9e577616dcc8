/*
 * Robolectric tests that drive the boost editor's row controllers through one real
 * AdInterfacesDataController bus, which the shared ComponentBindingSpec frame also carries. Each
 * test binds its rows to plain Android views through the frame and registers row actions on the
 * bus. It then posts events or clicks, and checks view visibility, data model fields, or the
 * events that collect subscribers captured into posted. The loader test first loads a canned
 * GraphQL response into GraphQLServer. It then idles the main looper so the executor's future has
 * its result before it is read.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The boost editor's rows: the audience row, the row actions that run on their event class, the
 * launch clicks, the error card, the status allowlist and the data loaders.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostRowsTest {
    /**
     * JUnit builds a new instance for every test method, so this activity and each field below
     * start fresh in each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The single bus for the test: row actions, collect subscribers and rows bound through the
     * frame all meet here.
     */
    private final AdInterfacesDataController eventBus = AdInterfacesDataController.create(ServiceLocator.get(this.activity));
    /**
     * The DataBus inside the frame holds the validationErrors list that the error card reads on
     * bind; its first constructor argument is null in these tests.
     */
    private final ComponentBindingSpec frame = new ComponentBindingSpec(this.activity, new DataBus(null, new ErrorReporter2()));
    /**
     * Filled in posting order, and only by subscribers that collect registers.
     */
    private final List<Event> posted = new ArrayList<>();

    {
        // Instance initializers run after the field initializers above them, so eventBus already
        // exists here; without this, rows bound through the frame would not see the bus the tests
        // register on.
        this.frame.eventBus = this.eventBus;
    }

    /** An audience named name (field 321). */
    public static GSTModelShape1S0000000 audience(String name) {
        // The tree carries the name under field 321, which the audience test reads back from the
        // model with AA9(321).
        return BoostAccountTest.tree(321, name);
    }

    /**
     * Registers an anonymous subscriber that reports eventClass from getEventClass and appends
     * every event it receives to posted, so a test can assert on what rows emit of that one class.
     */
    private void collect(final Class eventClass) {
        this.eventBus.register(new Subscriber() {
            @Override
            public Class getEventClass() {
                return eventClass;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(event);
            }
        });
    }

    @Test
    public void audienceRowHandsOnEachNewPickOnce() {
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        AudienceController row = new AudienceController(ImmutableList.of(audience("Friends"), audience("Locals")));
        row.bindDataModel(model);
        RadioGroup group = new RadioGroup(this.activity);
        row.bind(group, this.frame);
        // The flush action reacts to BoostSelectionState by handing the row's current pick on as
        // an AudienceSpecHolder, as the asserts below show.
        this.eventBus.register(new ControllerFlushActionB(row));
        collect(AudienceSpecHolder.class);
        // Radio buttons follow the order of the audience list, so child 1 is the second audience.
        assertEquals("Locals", ((RadioButton) group.getChildAt(1)).getText().toString());

        // Nothing picked yet: nothing to hand on.
        this.eventBus.postEvent(new BoostSelectionState());
        assertTrue(this.posted.isEmpty());

        // Checking the group by the child's id is what makes Locals the pick; the two posts after
        // it test that an unchanged pick is handed on just once.
        group.check(group.getChildAt(1).getId());
        this.eventBus.postEvent(new BoostSelectionState());
        this.eventBus.postEvent(new BoostSelectionState());

        assertEquals("Locals", model.audience.AA9(321));
        assertEquals(1, this.posted.size());
        // The posted holder wraps the very object now stored in the model, not a copy.
        assertSame(model.audience, ((AudienceSpecHolder) this.posted.get(0)).audienceSpec.audience);
    }

    @Test
    public void cleanupActionsTakeTheirRowDownOnTheirOwnEventOnly() {
        // Five hosts, each bound to its own View, so each action's effect shows as that view's
        // visibility.
        CleanupHost[] hosts = new CleanupHost[5];
        for (int i = 0; i < hosts.length; i++) {
            hosts[i] = new CleanupHost();
            hosts[i].bind(new View(this.activity), this.frame);
        }
        this.eventBus.register(new CleanupActionA(hosts[0]));
        this.eventBus.register(new CleanupActionB(hosts[1]));
        this.eventBus.register(new CleanupActionC(hosts[2]));
        this.eventBus.register(new CleanupActionD(hosts[3]));
        this.eventBus.register(new BoostRowSpecWithActionB(hosts[4]));
        // events[i] is the event that the action on hosts[i] reacts to; the remaining events must
        // leave that host alone.
        Event[] events = {new CleanupEvent(), new BoostSelectionState(), new PromotionInfoHolderA(null), new ReleaseEvent(), new BoostActionState()};

        for (int i = 0; i < events.length; i++) {
            this.eventBus.postEvent((BaseEvent) events[i]);
            for (int j = 0; j < hosts.length; j++) {
                // After event i, hosts 0..i must be GONE and the rest VISIBLE. For example, after
                // i = 2 hosts 0, 1 and 2 are GONE and hosts 3 and 4 still VISIBLE, which shows
                // each action fires on its own event class only and that a hidden row stays
                // hidden.
                assertEquals("host " + j + " after event " + i, j <= i ? View.GONE : View.VISIBLE, hosts[j].view.getVisibility());
            }
        }
    }

    @Test
    public void dispatchClickLaunchesTheIntentTheRowHoldsWhenClicked() {
        // The collector must be registered before the click, or the launch event would go unseen.
        collect(ActivityLaunchEvent.class);
        BoostActionHost row = new BoostActionHost();
        row.bind(new View(this.activity), this.frame);
        IntentDispatchClickListener listener = new IntentDispatchClickListener(row);
        Intent intent = new Intent("open");
        // The intent is set after the listener is built, so the listener must read the row's
        // launchConfig when clicked, not when constructed.
        row.launchConfig.intent = intent;

        // A null view is passed: the listener needs only the row it was built with.
        listener.onClick(null);

        assertSame(intent, ((ActivityLaunchEvent) this.posted.get(0)).intent);
    }

    @Test
    public void objectiveClickSelectsItsBoundary() {
        ObjectiveController controller = new ObjectiveController();
        // The boundary is fixed when the listener is built and copied into the controller on
        // click.
        new ObjectiveClickListener(controller, PromotionBoundary.END).onClick(null);
        assertEquals(PromotionBoundary.END, controller.selectedBoundary);
    }

    @Test
    public void errorCardShowsTheValidationErrorsAndHidesWithoutThem() {
        ErrorCardComponent component = new ErrorCardComponent(ServiceLocator.get(this.activity));
        TextView card = new TextView(this.activity);
        // The component counts as visible even with null arguments; whether the card shows is
        // decided later, on bind.
        assertTrue(component.isVisible(null, null));

        component.getSubComponent().bind(card, this.frame);
        // With an empty validationErrors list, binding hides the card.
        assertEquals(View.GONE, card.getVisibility());

        this.frame.dataBus.validationErrors.add("Budget too low");
        this.frame.dataBus.validationErrors.add("No payment method");
        // A second bind is needed for the card to pick up the newly added errors.
        component.getSubComponent().bind(card, this.frame);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The errors are joined with newline separators in the order they were added.
        assertEquals("Budget too low\nNo payment method", card.getText().toString());
    }

    @Test
    public void statusAllowlistNeedsABoostedPageWhenAskedAndAnAllowedStatus() {
        TargetingSpecState options = new TargetingSpecState();
        options.options = ImmutableList.of(BoostStatus.ACTIVE, BoostStatus.PAUSED);
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        model.status = BoostStatus.ACTIVE;

        // ACTIVE is an allowed status, but with allowlisting enabled and no page the model is
        // still not eligible.
        assertFalse(new BoostedStatusAllowlistFilter(options).isEligible(model, null));
        model.page = BoostAccountTest.tree(1, "p1");
        assertTrue(new BoostedStatusAllowlistFilter(options).isEligible(model, null));
        model.status = BoostStatus.FINISHED;
        // A page alone is not enough: FINISHED is not in the options list.
        assertFalse(new BoostedStatusAllowlistFilter(options).isEligible(model, null));

        options.enabled = false;
        model.page = null;
        model.status = BoostStatus.PAUSED;
        // With enabled false, a model with no page is eligible; PAUSED is in the list.
        assertTrue(new BoostedStatusAllowlistFilter(options).isEligible(model, null));
        // The objective without rows applies to every model.
        assertTrue(new NoOpBoostObjective().isEligible(null, null));
    }

    @Test
    public void dataLoadersLoadAudiencesOverGraphQl() throws Exception {
        // The canned response is keyed by query name and by the page_id variable, so only a
        // request with page_id p1 gets it.
        GraphQLServer.get().load("{\"queries\": {\"BoostAudiencesQuery\": [{\"variables\": {\"page_id\": \"p1\"}, \"response\": {\"3373707\": \"Hikers near Lyon\"}}]}}");
        InjectorContext injector = ServiceLocator.get(this.activity);
        GraphQlExecutor executor = new AdInterfacesDataLoaderB(injector).graphQlExecutor;
        // Both loader classes take the same executor instance from the injector.
        assertSame(executor, new AdInterfacesDataLoader(injector).graphQlExecutor);

        GraphQlFuture future = executor.execute(GraphQLRequest.create(new GraphQlQueryBase(AudienceGraphModel.class, "BoostAudiencesQuery").setString("page_id", "p1")));
        // Runs the main looper work that completes the future, so get() below returns the loaded
        // result.
        shadowOf(Looper.getMainLooper()).idle();

        Object audience = ((GraphQLResult) future.get()).value;
        // The formatter pulls the description text out of the parsed audience model.
        assertEquals("Hikers near Lyon", new AudienceDescriptionFormatter().extract(audience));
    }
}
