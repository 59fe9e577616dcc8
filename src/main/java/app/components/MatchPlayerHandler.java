/*
 * Forwards each parsed message unchanged to GameBridgeListener.matchPlayer. It is registered under
 * the client-controlled MATCH_PLAYER_ASYNC type in MessageBridge's static map.
 */
package app.components;

import org.json.JSONObject;

public final class MatchPlayerHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public MatchPlayerHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.matchPlayer(message);
    }
}
