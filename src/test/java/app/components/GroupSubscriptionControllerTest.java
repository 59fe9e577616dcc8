package app.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupRequestToJoinSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupSubscriptionControllerTest {
    private final GroupSubscriptionState state = new GroupSubscriptionState();
    private int refreshes;

    private GroupSubscriptionController controller(String data) {
        GraphQLServer.get().load(data);
        GroupSubscriptionController controller = new GroupSubscriptionController(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        state.onChanged = () -> refreshes++;
        controller.holder = new GroupSubscriptionHolder(state);
        return controller;
    }

    @Test
    public void anAcceptedChangeKeepsTheNewLevel() {
        GroupSubscriptionController controller = controller("{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\"}}}]},"
                + "\"mutations\":{\"GroupUpdateSubscriptionMutation\":[{\"variables\":{\"input\":{\"3\":\"me\",\"98\":\"g1\",\"217\":\"HIGHLIGHTS\"}},\"response\":{}}]}}");
        state.subscriptionLevel = "ALL_POSTS";
        controller.updateSubscriptionLevel("g1", GraphQLGroupSubscriptionLevel.ALL_POSTS, GraphQLGroupSubscriptionLevel.HIGHLIGHTS, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HIGHLIGHTS", state.subscriptionLevel);
        assertEquals(1, refreshes);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aRefusedChangeRestoresThePreviousLevelAndSaysSo() {
        GroupSubscriptionController controller = controller("{\"mutations\":{"
                + "\"GroupUpdatePushSubscriptionMutation\":[{\"error\":{\"code\":1,\"message\":\"no\"}}],"
                + "\"GroupUpdateRequestToJoinSubscriptionMutation\":[{\"error\":{\"code\":1,\"message\":\"no\"}}]}}");
        controller.updatePushSubscriptionLevel("g1", GraphQLGroupPushSubscriptionLevel.ON, GraphQLGroupPushSubscriptionLevel.OFF);
        assertEquals("OFF", state.pushSubscriptionLevel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ON", state.pushSubscriptionLevel);
        assertEquals("string_7f12287b", ShadowToast.getTextOfLatestToast());

        controller.updateRequestToJoinSubscriptionLevel("g1", GraphQLGroupRequestToJoinSubscriptionLevel.ON, GraphQLGroupRequestToJoinSubscriptionLevel.OFF, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GraphQLGroupRequestToJoinSubscriptionLevel.ON, state.requestToJoinSubscriptionLevel);
        assertEquals("string_7f12287c", ShadowToast.getTextOfLatestToast());
        assertEquals(4, refreshes);
    }

    @Test
    public void withoutAHolderOnlyTheToastTellsOfARefusal() {
        GroupSubscriptionController controller = controller("{\"mutations\":{\"GroupUpdateSubscriptionMutation\":[{\"error\":{\"code\":1,\"message\":\"no\"}}]}}");
        controller.holder = null;
        controller.updateSubscriptionLevel("g1", GraphQLGroupSubscriptionLevel.OFF, GraphQLGroupSubscriptionLevel.ALL_POSTS, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, refreshes);
        assertEquals("string_7f12287d", ShadowToast.getTextOfLatestToast());
    }
}
