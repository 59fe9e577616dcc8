/*
 * Passes each parsed message unchanged to GameBridgeListener.onBeginLoad. MessageBridge registers
 * it under the client-controlled ON_BEGIN_LOAD type.
 */
package app.components;

import org.json.JSONObject;

public final class OnBeginLoadHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnBeginLoadHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onBeginLoad(message);
    }
}
