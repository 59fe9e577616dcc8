/*
 * Robolectric tests of GroupSubscriptionController, which sends subscription-level mutations and
 * keeps a shared GroupSubscriptionState in step with them. Each test loads server answers, builds
 * a controller whose holder wraps state, and counts refreshes through state.onChanged. An accepted
 * change keeps the new level. A refused one puts the old level back and shows a toast, and with no
 * holder only the toast appears. The last test replaces the registered executor to capture the
 * optimistic model a request carries.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupSubscriptionControllerTest {
    /**
     * Every controller this class builds shares this state; tests set its fields directly and read
     * them back after the looper runs.
     */
    private final GroupSubscriptionState state = new GroupSubscriptionState();
    private int refreshes;
    private Object sentModel;

    private GroupSubscriptionController controller(String data) {
        GraphQLServer.get().load(data);
        GroupSubscriptionController controller = new GroupSubscriptionController(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // Each onChanged call counts one refresh: the accepted case counts one, and the two
        // refused changes count four together.
        state.onChanged = () -> refreshes++;
        controller.holder = new GroupSubscriptionHolder(state);
        return controller;
    }

    @Test
    public void anAcceptedChangeKeepsTheNewLevel() {
        // LoggedInUserQuery supplies viewer id me, which the mutation entry expects as input field
        // 3, next to group g1 under 98 and the new level under 217.
        GroupSubscriptionController controller = controller("{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\"}}}]},"
                + "\"mutations\":{\"GroupUpdateSubscriptionMutation\":[{\"variables\":{\"input\":{\"3\":\"me\",\"98\":\"g1\",\"217\":\"HIGHLIGHTS\"}},\"response\":{}}]}}");
        state.subscriptionLevel = "ALL_POSTS";
        controller.updateSubscriptionLevel("g1", GraphQLGroupSubscriptionLevel.ALL_POSTS, GraphQLGroupSubscriptionLevel.HIGHLIGHTS, true);
        shadowOf(Looper.getMainLooper()).idle();
        // After the server accepts, the level stays at the new value, with a single refresh and no
        // toast.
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
        // The new level is applied before the server answers: the state reads OFF while the
        // mutation is still pending.
        assertEquals("OFF", state.pushSubscriptionLevel);
        shadowOf(Looper.getMainLooper()).idle();
        // When the error arrives, the old level ON is restored and a toast is shown.
        assertEquals("ON", state.pushSubscriptionLevel);
        // Push, request-to-join and general subscription refusals each end in a different toast
        // text in these tests.
        assertEquals("string_7f12287b", ShadowToast.getTextOfLatestToast());

        controller.updateRequestToJoinSubscriptionLevel("g1", GraphQLGroupRequestToJoinSubscriptionLevel.ON, GraphQLGroupRequestToJoinSubscriptionLevel.OFF, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GraphQLGroupRequestToJoinSubscriptionLevel.ON, state.requestToJoinSubscriptionLevel);
        assertEquals("string_7f12287c", ShadowToast.getTextOfLatestToast());
        // Two refused changes give four refreshes, two for each.
        assertEquals(4, refreshes);
    }

    @Test
    public void withoutAHolderOnlyTheToastTellsOfARefusal() {
        GroupSubscriptionController controller = controller("{\"mutations\":{\"GroupUpdateSubscriptionMutation\":[{\"error\":{\"code\":1,\"message\":\"no\"}}]}}");
        // With the holder cleared, the refusal changes no state and causes no refresh, but the
        // toast is still shown.
        controller.holder = null;
        controller.updateSubscriptionLevel("g1", GraphQLGroupSubscriptionLevel.OFF, GraphQLGroupSubscriptionLevel.ALL_POSTS, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, refreshes);
        assertEquals("string_7f12287d", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOptimisticRequestToJoinChangeIsSentWithItsOptimisticModel() throws Exception {
        GroupSubscriptionController controller = controller("{\"mutations\":{\"GroupUpdateRequestToJoinSubscriptionMutation\":[{\"response\":{}}]}}");
        // The executor takes the request as it is when mutate is called.
        Field instances = InjectorContext.class.getDeclaredField("instances");
        // Reflection opens InjectorContext's private instances map so the object kept under key
        // 33775 can be replaced by a GraphQlExecutor subclass that the controller then calls.
        instances.setAccessible(true);
        ((Map<Integer, Object>) instances.get(ServiceLocator.get(RuntimeEnvironment.getApplication()))).put(33775, new GraphQlExecutor() {
            @Override
            public GraphQlFuture mutate(GraphQLRequest request) {
                // The model is captured before delegating, so the assertion sees what the request
                // held at the moment of the call.
                sentModel = request.optimisticModel;
                return super.mutate(request);
            }
        });
        controller.updateRequestToJoinSubscriptionLevel("g1", GraphQLGroupRequestToJoinSubscriptionLevel.OFF, GraphQLGroupRequestToJoinSubscriptionLevel.ON, true);
        // No looper idle is needed, because sentModel is set synchronously inside the controller's
        // call.
        assertNotNull(sentModel);
    }
}
