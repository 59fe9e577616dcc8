/*
 * Checks the detailed-targeting click on a boost's targeting row. The click helper builds a
 * controller by hand and fills in its view, event bus, helpers and model. The model gets a status,
 * component id "c1", the reach objective, an objectives tree, the query text and one chosen
 * interest. The helper then subscribes a recorder to the bus and fires the listener on the view. A
 * never-boosted post yields a start-activity event whose URI carries the route's parameters, and a
 * finished boost yields a single message event instead.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The targeting row's detailed-targeting click (TargetingDetailsClickListener) on a boost of a
 * post for reach, with one interest chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetingDetailsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every event posted on the controller's bus during the click, in posting order.
     */
    private final List<Event> posted = new ArrayList<>();

    private void click(BoostStatus status) {
        AdInterfacesBaseTargetingViewController controller = new AdInterfacesBaseTargetingViewController();
        controller.controllerView = new TargetingView(this.activity);
        controller.eventBus = AdInterfacesDataController.create(ServiceLocator.get(this.activity));
        controller.helper = new BoostUtils(new AdInterfacesLogger());
        controller.intentHelper = new BoostIntentHelper(new IntentUriResolver(), new AdInterfacesLogger(), new ErrorReporter2());
        AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
        model.status = status;
        model.componentId = "c1";
        model.A0I = GraphQLBoostedComponentObjective.REACH;
        // Pairs each objective type of the boosted post with an id, so the model's REACH objective
        // can be seen to map to "objective-reach" in the URI.
        model.A0M = BoostAccountTest.tree(2, "BOOSTED_POST", 1170, ImmutableList.of(
                BoostAccountTest.tree(1171, "LINK_CLICKS", 242, "objective-clicks"),
                BoostAccountTest.tree(1171, "REACH", 242, "objective-reach")));
        model.targetingText = "running shoes";
        model.targetingData = new ImmutableListHolder();
        // One interest entry with id, name, type, audience size, description and path; the same
        // values reappear in the decoded "selected" parameter.
        model.targetingData.items = ImmutableList.of(BoostAccountTest.tree(242, "6003", 321, "Running", 518, "interests",
                11, 5000, 147, "People who run", 3433509, ImmutableList.of("Sports", "Running")));
        controller.model = model;
        // The recorder subscribes to BaseEvent and receives both the start-activity and the
        // message events. It is registered before the click because the click posts synchronously
        // into it.
        controller.eventBus.cache.register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return BaseEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(event);
            }
        });
        new TargetingDetailsClickListener(controller).onClick(controller.controllerView);
    }

    @Test
    public void clickOpensTheDetailedTargetingRouteWithTheChosenInterests() throws Exception {
        click(BoostStatus.NEVER_BOOSTED);

        // The launch is the first event posted, and it uses request code 2.
        StartActivityEvent started = (StartActivityEvent) this.posted.get(0);
        assertEquals(2, started.requestCode);
        Uri uri = started.intent.getData();
        // The URI is the shared URL prefix followed by the "LWI" route and its query string.
        assertTrue(uri.toString().startsWith(FbUrls.urlPrefix + "LWI?"));
        assertEquals("objective-reach", uri.getQueryParameter("objective_id"));
        assertEquals("c1", uri.getQueryParameter("boost_id"));
        assertEquals("BOOSTED_POST", uri.getQueryParameter("product"));
        assertEquals("onDetailedTargetingSelected", uri.getQueryParameter("callback"));
        assertEquals("running shoes", uri.getQueryParameter("query"));
        // For a never-boosted post the editor opens with read_only set to "false".
        assertEquals("false", uri.getQueryParameter("read_only"));
        // The chosen entries cross as JSON encoded in Base64 twice.
        String json = new String(Base64.decode(Base64.decode(uri.getQueryParameter("selected"), 0), 0), "UTF-8");
        // Reparsing through JSONArray makes the comparison independent of whitespace in the
        // decoded text.
        assertEquals("[{\"id\":\"6003\",\"name\":\"Running\",\"target_type\":\"interests\",\"audience_size\":5000,"
                + "\"description\":\"People who run\",\"path\":[\"Sports\",\"Running\"]}]", new JSONArray(json).toString());
        // The excluded list is Base64-encoded only once, and here it is empty, so it decodes to
        // "[]".
        assertEquals("[]", new String(Base64.decode(uri.getQueryParameter("excluded"), 0), "UTF-8"));
    }

    @Test
    public void finishedBoostGetsTheMessageInsteadOfTheEditor() {
        click(BoostStatus.FINISHED);

        // A finished boost posts exactly one event and no launch, and that event carries the
        // message string.
        assertEquals(1, this.posted.size());
        assertEquals("string_7f120228", ((StringHolder) this.posted.get(0)).value);
    }
}
