/*
 * Sends a GraphQL mutation that submits one purchase token for the current game. call builds a
 * call input holding the game id from GameContext2 and the token passed to the constructor, and
 * attaches it as the "input" parameter of a PurchaseTokenMutation. It returns the result of
 * GraphQlExecutor.mutate. Services are looked up through the QueryOwner's injection context each
 * time call runs.
 */
package app.components;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class PurchaseTokenCallable implements Callable {
    public final QueryOwner owner;
    public final String purchaseToken;

    public PurchaseTokenCallable(QueryOwner queryOwner, String str) {
        this.owner = queryOwner;
        this.purchaseToken = str;
    }

    @Override
    public final Object call() {
        PurchaseTokenMutation purchaseTokenMutation = new PurchaseTokenMutation();
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(299);
        gQLCallInputCInputShape1S0000000.A0G(((GameContext2) ServiceLocator.get(1, 49160, this.owner.$ul_mInjectionContext)).gameInformation.gameId, 97);
        gQLCallInputCInputShape1S0000000.A0A("purchase_token", this.purchaseToken);
        ((GraphQlMutationBase) purchaseTokenMutation).setParam("input", gQLCallInputCInputShape1S0000000);
        return ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.owner.$ul_mInjectionContext)).mutate(GraphQLRequestFactory.create(purchaseTokenMutation));
    }
}
