/*
 * Binds LiveBellView to an actor and checks the bell button and the live notification toggle
 * against mutation responses loaded into the GraphQL server. The loaded data holds two entries for
 * the subscription mutation: one matched by actor a1 with an empty response, and one carrying an
 * error, which the a2 test meets. Tests idle the main looper wherever a server answer must arrive
 * before the asserts.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveBellViewTest {
    private static final String DATA = "{\"mutations\":{\"LiveVideoSubscriptionMutation\":["
            + "{\"variables\":{\"actor_id\":\"a1\"},\"response\":{}},"
            + "{\"error\":{\"code\":1,\"message\":\"no\"}}]}}";

    /**
     * Loads the responses again before each view is built, then binds with the feed surface. The
     * two booleans set the starting bell and toggle state.
     */
    private static LiveBellView bell(String actorId, boolean notificationsOn, boolean liveEnabled) {
        GraphQLServer.get().load(DATA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBellView view = new LiveBellView(activity);
        view.bind(new GraphQLActor(actorId, null, notificationsOn, liveEnabled), "source", false, "feed");
        return view;
    }

    /**
     * The resource id the icon drawable was created from, used to tell the bell's two icons apart.
     */
    private static int iconOf(BellButton button) {
        return shadowOf(button.icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingTheBellSubscribesAndUnsubscribesThroughTheServer() {
        LiveBellView view = bell("a1", false, true);
        // With notifications off, the bell shows this icon; the subscribed icon is checked after
        // the click.
        assertEquals(2131231689, iconOf(view.bellButton));

        view.bellButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.bellButton.subscribed);
        assertTrue(view.notificationsOn);
        assertEquals(2131231687, iconOf(view.bellButton));

        view.bellButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.bellButton.subscribed);
        assertFalse(view.notificationsOn);
        assertEquals(2131231689, iconOf(view.bellButton));
    }

    @Test
    public void onItsOwnSurfaceTheBellTurnsOnAtOnce() {
        GraphQLServer.get().load(DATA);
        LiveBellView view = new LiveBellView(Robolectric.buildActivity(Activity.class).setup().get());
        // A different surface from bell()'s feed, and the asserts follow the click with no idle,
        // so here the state changes before any server answer runs.
        view.bind(new GraphQLActor("a1", null, false, true), "source", false, StringConstants4.$const$string(43));
        view.bellButton.performClick();
        assertTrue(view.bellButton.subscribed);
        assertEquals(2131231687, iconOf(view.bellButton));
    }

    @Test
    public void aRefusedChangeDrawsTheBellBack() {
        LiveBellView view = bell("a2", true, true);
        view.bellButton.performClick();
        // Before idling, the icon already shows the unsubscribed state. After the error answer
        // runs, the state and icon return to subscribed.
        assertEquals(2131231689, iconOf(view.bellButton));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.bellButton.subscribed);
        assertTrue(view.notificationsOn);
        assertEquals(2131231687, iconOf(view.bellButton));
    }

    @Test
    public void theToggleTurnsLiveNotificationsOnAndOnceOnOffersTheMenu() {
        // Notifications on but live disabled, so the toggle starts with this label.
        LiveBellView view = bell("a1", true, false);
        assertEquals("string_7f121298", view.toggleView.label.getText().toString());

        view.toggleView.performClick();
        assertTrue(view.liveEnabled);
        assertEquals("string_7f121296", view.toggleView.label.getText().toString());

        view.toggleView.performClick();
        // A second click, with live now on, opens a menu dialog whose content holds three items.
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, items.getChildCount());
        // The third item closes the menu and turns live notifications off, restoring the starting
        // label.
        items.getChildAt(2).performClick();
        assertFalse(menu.isShowing());
        assertFalse(view.liveEnabled);
        assertEquals("string_7f121298", view.toggleView.label.getText().toString());
    }
}
