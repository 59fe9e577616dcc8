/*
 * Passes the parsed message unchanged to GameBridgeListener.initializeAsync. MessageBridge maps it
 * from the client-controlled INITIALIZE_ASYNC type and calls it after its allow-list checks.
 */
package app.components;

import org.json.JSONObject;

public final class InitializeAsyncHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public InitializeAsyncHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.initializeAsync(message);
    }
}
