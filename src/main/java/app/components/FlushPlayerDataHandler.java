package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's flushPlayerData.
 */
public final class FlushPlayerDataHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public FlushPlayerDataHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.flushPlayerData(message);
    }
}
