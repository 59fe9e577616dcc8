/*
 * Passes the parsed message unchanged to GameBridgeListener.setSessionData. It is keyed by the
 * client-controlled SET_SESSION_DATA type in MessageBridge's map.
 */
package app.components;

import org.json.JSONObject;

public final class SetSessionDataHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public SetSessionDataHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.setSessionData(message);
    }
}
