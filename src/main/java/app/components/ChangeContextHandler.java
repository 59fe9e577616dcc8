/*
 * Forwards the parsed message unchanged to GameBridgeListener.changeContext. MessageBridge looks
 * it up by the client-controlled CHANGE_CONTEXT_ASYNC type after parsing the raw string.
 */
package app.components;

import org.json.JSONObject;

public final class ChangeContextHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public ChangeContextHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.changeContext(message);
    }
}
