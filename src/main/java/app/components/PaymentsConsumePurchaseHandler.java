/*
 * Forwards the parsed message unchanged to GameBridgeListener.consumePurchase. MessageBridge
 * registers it under the client-controlled PAYMENTS_CONSUME_PURCHASE_ASYNC type and calls it after
 * its checks.
 */
package app.components;

import org.json.JSONObject;

public final class PaymentsConsumePurchaseHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public PaymentsConsumePurchaseHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.consumePurchase(message);
    }
}
