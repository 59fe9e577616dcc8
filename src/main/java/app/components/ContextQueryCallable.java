/*
 * Builds a GraphQL query about the game's current context and runs it when call is invoked. call
 * reads the context token id and the game id from the GameContext2 reached through the owning
 * WebViewMessageHandler's injection context, and sets them as "context_id" and "game_id". It
 * returns whatever GraphQlExecutor.query returns, not the fetched data.
 */
package app.components;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class ContextQueryCallable implements Callable {
    public final WebViewMessageHandler owner;

    public ContextQueryCallable(WebViewMessageHandler contextQueryOwner) {
        this.owner = contextQueryOwner;
    }

    @Override
    public final Object call() {
        String str = ((GameContext2) ServiceLocator.get(1, 49160, this.owner.$ul_mInjectionContext)).contextTokenId;
        GraphQlMutationBase gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(883);
        gQSQStringShape0S0000000_0.setStringParam("context_id", str);
        gQSQStringShape0S0000000_0.setStringParam("game_id", ((GameContext2) ServiceLocator.get(1, 49160, this.owner.$ul_mInjectionContext)).gameInformation.gameId);
        return ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.owner.$ul_mInjectionContext)).query(GraphQLRequest2.create(gQSQStringShape0S0000000_0));
    }
}
