/*
 * Hands each parsed message unchanged to GameBridgeListener.fetchPurchases. MessageBridge keys it
 * by the client-controlled PAYMENTS_FETCH_PURCHASES_ASYNC type and runs it after its context
 * checks.
 */
package app.components;

import org.json.JSONObject;

public final class PaymentsFetchPurchasesHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public PaymentsFetchPurchasesHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.fetchPurchases(message);
    }
}
