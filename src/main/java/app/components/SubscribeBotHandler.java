/*
 * Passes each parsed message unchanged to GameBridgeListener.subscribeBot. MessageBridge registers
 * it under the server-controlled SUBSCRIBE_BOT_ASYNC type.
 */
package app.components;

import org.json.JSONObject;

public final class SubscribeBotHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public SubscribeBotHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.subscribeBot(message);
    }
}
