/*
 * Forwards the parsed message unchanged to GameBridgeListener.sendPassthrough. It is keyed by the
 * client-controlled SEND_PASSTHROUGH_ASYNC type in MessageBridge.
 */
package app.components;

import org.json.JSONObject;

public final class SendPassthroughHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public SendPassthroughHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.sendPassthrough(message);
    }
}
