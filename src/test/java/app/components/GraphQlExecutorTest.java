/*
 * Robolectric tests that load canned query and mutation answers into GraphQLServer, send requests
 * through the shared GraphQlExecutor and check what the future's callback receives. Each test
 * loads its own answers before sending. send clears the success and failure fields, adds a
 * callback that fills them and idles the main looper, so the callback has run before the test
 * reads them. The mutation test shows that a loaded mutation's updates change the answer that a
 * later query with matching variables gets.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.calls.GraphQLCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class GraphQlExecutorTest {
    /**
     * Callbacks are posted to the main looper, so they run only when a test idles it; send relies
     * on this when it checks that both fields are still null right after adding the callback.
     */
    private final Executor mainThread = new Handler(Looper.getMainLooper())::post;
    private Object success;
    private Throwable failure;

    private GraphQlExecutor executor() {
        return GraphQlExecutor.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    }

    /** Sends the request as the app's callers do and returns the model the callback got once the main looper ran. */
    private GSTModelShape1S0000000 send(GraphQLRequest request) {
        // Both fields are cleared so that a result left by an earlier send in the same test can't
        // be taken for this one's.
        this.success = null;
        this.failure = null;
        FutureUtil.addCallback(executor().execute(request), new ResultCallback3() {
            @Override
            public void onSuccess(Object result) {
                GraphQlExecutorTest.this.success = result;
            }

            @Override
            public void onFailure(Throwable t) {
                GraphQlExecutorTest.this.failure = t;
            }
        }, this.mainThread);
        // This holds only because the callback goes through mainThread: nothing has run until the
        // looper is idled on the next line.
        assertTrue(this.success == null && this.failure == null);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed request returns null and leaves its Throwable in failure for the caller to
        // inspect; a success is unwrapped from GraphResult.value.
        return this.success == null ? null : (GSTModelShape1S0000000) ((GraphResult) this.success).value;
    }

    /**
     * Builds query 478 with group_id and fetch_admin_type true; the server matches these against
     * each loaded entry's variables.
     */
    private static GraphQLRequest2 membersQuery(String groupId) {
        GraphQlMutationBase query = new GraphQlQueryString(478);
        query.setString("group_id", groupId);
        query.setBoolean("fetch_admin_type", true);
        return GraphQLRequest2.create(query);
    }

    @Test
    public void answersAQueryByItsNameAndVariablesAsAModelTree() {
        // The key joins the query class name and 478. A g2 request can't match the first entry,
        // whose group_id is g1, so it gets the second entry's response.
        GraphQLServer.get().load("{\"queries\": {\"GraphQlQueryString_478\": ["
                + "{\"variables\": {\"group_id\": \"g1\"}, \"response\": {\"167\": \"first\"}},"
                + "{\"variables\": {\"group_id\": \"g2\", \"fetch_admin_type\": true}, \"response\": {\"167\": \"second\","
                + " \"115\": true, \"866\": {\"242\": \"u7\"}, \"476\": [{\"242\": \"a\"}, {\"242\": \"b\"}]}}]}}");

        GSTModelShape1S0000000 model = send(membersQuery("g2"));

        assertTrue(this.success instanceof GraphQLResult);
        assertEquals("second", model.AA9(167));
        assertTrue(model.AAA(115));
        assertEquals("u7", model.A9t(866).AA9(242));
        assertEquals("b", ((GSTModelShape1S0000000) model.AA7(476).get(1)).AA9(242));
        // Field 1 is absent from the response, and the test expects null for it.
        assertNull(model.A9t(1));
    }

    @Test
    public void failsTheCallbackWhenTheServerHasNoAnswerOrAnswersAnError() {
        GraphQLServer.get().load("{\"queries\": {\"GraphQlQueryString_478\": ["
                + "{\"variables\": {\"group_id\": \"g1\"}, \"response\": {\"167\": \"first\"}},"
                + "{\"variables\": {\"group_id\": \"bad\"}, \"error\": {\"code\": 2185001, \"message\": \"denied\"}}]}}");

        // Query 999 has no entry at all, and the failure is a GraphQLException whose error code is
        // 0.
        assertNull(send(GraphQLRequest.create(new GraphQlQueryString(999))));
        assertEquals(0, ((GraphQLException) this.failure).error.code);

        // g3 matches neither entry's variables, so this request also fails with a
        // GraphQLException.
        assertNull(send(membersQuery("g3")));
        assertTrue(this.failure instanceof GraphQLException);

        // An entry that holds an error instead of a response passes its code through to
        // GraphQLException.error.
        assertNull(send(membersQuery("bad")));
        assertEquals(2185001, ((GraphQLException) this.failure).error.code);
    }

    @Test
    public void aMutationChangesWhatALaterQueryReturns() {
        // $input.98 and $input.217 take values from the mutation's input. The response echoes
        // field 98, and the update writes field 217 at path 15/217 of the cached answer for the
        // group named by 98.
        GraphQLServer.get().load("{\"queries\": {\"GraphQlQueryString_478\": ["
                + "{\"variables\": {\"group_id\": \"g1\"}, \"response\": {\"15\": {\"217\": \"ALL_POSTS\"}}},"
                + "{\"variables\": {\"group_id\": \"g2\"}, \"response\": {\"15\": {\"217\": \"ALL_POSTS\"}}}]},"
                + " \"mutations\": {\"GroupUpdateSubscriptionMutation\": [{\"variables\": {\"input\": {\"98\": \"g1\"}},"
                + " \"response\": {\"15\": {\"18\": \"$input.98\"}},"
                + " \"updates\": [{\"query\": \"GraphQlQueryString_478\", \"variables\": {\"group_id\": \"$input.98\"},"
                + " \"path\": [\"15\", \"217\"], \"value\": \"$input.217\"}]}]}}");
        // Field 98 carries g1, which matches the loaded mutation's variables, and 217 carries the
        // new value OFF.
        GraphQLCallInput input = new GraphQLCallInput(275);
        input.setString("g1", 98);
        input.setString("OFF", 217);
        GroupUpdateSubscriptionMutation mutation = new GroupUpdateSubscriptionMutation();
        mutation.setParam("input", input);

        this.success = null;
        // Mutations go through mutate rather than execute; the callback runs on the main looper
        // when the next idle runs it.
        FutureUtil.addCallback(executor().mutate(GraphQLRequestFactory.create(mutation)), new FutureCallbackBase() {
            @Override
            public void onSuccess(Object result) {
                GraphQlExecutorTest.this.success = result;
            }

            @Override
            public void onFailure(Throwable t) {
                GraphQlExecutorTest.this.failure = t;
            }
        }, this.mainThread);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("g1", ((GSTModelShape1S0000000) ((GraphResult) this.success).value).A9t(15).AA9(18));
        assertEquals("OFF", send(membersQuery("g1")).A9t(15).AA9(217));
        // g2 still reads ALL_POSTS, so the update touched only the query whose group_id equals the
        // input's 98 value.
        assertEquals("ALL_POSTS", send(membersQuery("g2")).A9t(15).AA9(217));
    }
}
