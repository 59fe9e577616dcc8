/*
 * Forwards each parsed message unchanged to GameBridgeListener.onProgressLoad. MessageBridge maps
 * it from the client-controlled ON_PROGRESS_LOAD type.
 */
package app.components;

import org.json.JSONObject;

public final class OnProgressLoadHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnProgressLoadHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onProgressLoad(message);
    }
}
