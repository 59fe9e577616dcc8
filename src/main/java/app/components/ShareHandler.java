/*
 * Forwards each parsed message unchanged to GameBridgeListener.share. MessageBridge registers it
 * under the client-controlled SHARE_ASYNC type.
 */
package app.components;

import org.json.JSONObject;

public final class ShareHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public ShareHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.share(message);
    }
}
