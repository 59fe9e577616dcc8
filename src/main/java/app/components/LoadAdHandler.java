package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's loadAd.
 */
public final class LoadAdHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public LoadAdHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.loadAd(message);
    }
}
