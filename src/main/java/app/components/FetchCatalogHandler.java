package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's fetchCatalog.
 */
public final class FetchCatalogHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public FetchCatalogHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.fetchCatalog(message);
    }
}
