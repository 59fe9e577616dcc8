/*
 * Passes each parsed message unchanged to GameBridgeListener.quit. MessageBridge registers it
 * under the client-controlled QUIT type.
 */
package app.components;

import org.json.JSONObject;

public final class QuitHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public QuitHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.quit(message);
    }
}
