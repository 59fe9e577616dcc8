/*
 * Passes the parsed message unchanged to GameBridgeListener.purchase. It is registered under the
 * client-controlled PAYMENTS_PURCHASE_ASYNC type in MessageBridge.
 */
package app.components;

import org.json.JSONObject;

public final class PaymentsPurchaseHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public PaymentsPurchaseHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.purchase(message);
    }
}
