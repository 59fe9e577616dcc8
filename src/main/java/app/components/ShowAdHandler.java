package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's showAd.
 */
public final class ShowAdHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public ShowAdHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.showAd(message);
    }
}
