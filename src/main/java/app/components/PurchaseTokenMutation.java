package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The mutation that hands an in-game purchase's token to the server (input: the game id, field 97,
 * and `purchase_token`).
 */
public final class PurchaseTokenMutation extends GraphQlMutationBase {
    public PurchaseTokenMutation() {
        super(GSTModelShape1S0000000.class, "InstantGamePurchaseTokenMutation");
    }
}
