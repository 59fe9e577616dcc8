package app.components;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queries the game's current context and answers the game's promise with its id and type.
 */
public final class ContextQueryTask implements Runnable {
    public final WebViewMessageHandler handler;
    public final String promiseId;

    public ContextQueryTask(WebViewMessageHandler handler, String promiseId) {
        this.handler = handler;
        this.promiseId = promiseId;
    }

    /**
     * Sends the query; the game is answered when the server's answer arrives, without waiting for it.
     */
    @Override
    public void run() {
        GraphQlFuture future = (GraphQlFuture) new ContextQueryCallable(this.handler).call();
        future.addListener(() -> answer(future), MoreExecutors.directExecutor());
    }

    private void answer(GraphQlFuture future) {
        try {
            com.facebook.graphservice.tree.TreeJNI context = (com.facebook.graphservice.tree.TreeJNI) ((BaseResult) future.get()).value;
            this.handler.webviewService.CV7(this.promiseId, new JSONObject().put("id", ((GameContext2) ServiceLocator.get(1, 49160, this.handler.$ul_mInjectionContext)).contextTokenId).put("type", context == null ? null : context.getTypeName()));
        } catch (InterruptedException | ExecutionException | JSONException e) {
            this.handler.webviewService.CRS(this.promiseId, "Could not fetch the context", GraphQLInstantGamesErrorCode.A04);
        }
    }
}
