package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's getSinglePlayerInfo.
 */
public final class GetSinglePlayerInfoHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GetSinglePlayerInfoHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.getSinglePlayerInfo(message);
    }
}
