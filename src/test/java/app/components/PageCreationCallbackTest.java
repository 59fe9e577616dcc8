/*
 * Runs PageCreationCallback.onSuccess against a host fragment started in FragmentHostActivity. The
 * host's collaborators are set by hand, and the GraphQL server is loaded with the website and
 * address mutations. A recording Step is set as the host's callback, so each save reported back
 * can be seen. One test follows a created page id into the stored draft and both follow-up saves;
 * the other shows that an error message in the result ends the flow with a toast even when an id
 * is present.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The creation result of the host of the page creation and update steps (id 717), as its callback
 * is handed the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCreationCallbackTest {
    /** A step that records what it is told about the host's saves. */
    private static final class Step implements HostFragmentCallback, SaveErrorListener {
        /**
         * Entries are added in the order the host reports saves, so two successful saves give two
         * saved entries.
         */
        final List<String> told = new ArrayList<>();

        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public void onSaveFailed(Throwable th, String message) {
            this.told.add("failed");
        }

        @Override
        public void onDraftSaved(String message) {
            this.told.add("saved");
        }
    }

    /**
     * The activity is kept in a static field so the second test can check that it is finishing.
     */
    private static FragmentHostActivity activity;

    private static PageCreationAndUpdationFragment host(Step step) {
        // The server answers only these two mutations for page 777. The website update matches the
        // website set on the host below, and the address update matches the fields the first test
        // sets, so a change on either side must keep them in step.
        GraphQLServer.get().load("{\"mutations\":{\"UpdatePageWebsite\":[{\"variables\":{\"input\":{\"156\":\"777\",\"website\":\"cafe.example\"}},\"response\":{}}],"
                + "\"PageAddressUpdate\":[{\"variables\":{\"input\":{\"156\":\"777\",\"street\":\"1 Main St\",\"city_id\":\"c7\",\"zipcode\":\"62701\",\"164\":\"\"}},\"response\":{}}]}}");
        activity = Robolectric.buildActivity(FragmentHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtra("target_fragment", 717)).setup().get();
        PageCreationAndUpdationFragment host = (PageCreationAndUpdationFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ServiceLocator app = ServiceLocator.get(activity);
        host.pageUuid = "u-717";
        host.pageDraft = new PageDraft(new PageDraftBuilder());
        host.pageDraftStore = PageDataStore.get(app);
        // The draft is saved under the uuid before the callback runs, so the store has a draft to
        // update with the page id.
        host.pageDraftStore.saveDraft(host.pageUuid, host.pageDraft);
        host.pageRequestFactory = new PageCreationRequests(app);
        host.draftSaveHandler = new DraftSaveHandler(new APAProviderShape0S0000000(app, 1796), host.pageUuid);
        host.analyticsLogger = AnalyticsLogger4.get(app);
        host.errorReporter = ErrorReporterProvider.get(app);
        host.website = "cafe.example";
        host.mHostFragmentCallback = step;
        return host;
    }

    /**
     * Wraps the result map one level down, in the shape that onSuccess is handed.
     */
    private static GSTModelShape1S0000000 created(Map<Object, Object> result) {
        return new GSTModelShape1S0000000(Map.of(1067, new GSTModelShape1S0000000(result)));
    }

    @Test
    public void aCreatedPageKeepsItsIdAndGetsTheWaitingWebsiteAndAddress() {
        Step step = new Step();
        PageCreationAndUpdationFragment host = host(step);
        host.street = "1 Main St";
        host.cityId = "c7";
        host.zipcode = "62701";
        host.addressExtra = "";
        // The result carries the page id 777 one level deeper, and the draft stored under u-717 is
        // expected to take it.
        new PageCreationCallback(host, null).onSuccess(created(Map.of(1039, new GSTModelShape1S0000000(Map.of(242, "777")))));
        // Idling lets the follow-up saves started by the callback finish before the draft and the
        // reported saves are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("777", PageDataStore.get(null).getDraft("u-717").pageId);
        // Both saves are answered: the address does not replace the website save.
        assertEquals(List.of("saved", "saved"), step.told);
    }

    @Test
    public void anErrorMessageEndsTheFlowEvenWithAnId() {
        PageCreationAndUpdationFragment host = host(new Step());
        // The result holds the same id plus a message field. A toast and a finishing activity are
        // expected instead of the saves.
        new PageCreationCallback(host, null).onSuccess(created(Map.of(1039, new GSTModelShape1S0000000(Map.of(242, "777")), 171, "Not allowed")));
        assertEquals("string_7f121438", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
