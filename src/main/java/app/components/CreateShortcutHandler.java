/*
 * Passes the parsed message unchanged to GameBridgeListener.createShortcut. MessageBridge
 * registers it under the server-controlled CREATE_SHORTCUT_ASYNC type and calls it after its
 * allow-list checks.
 */
package app.components;

import org.json.JSONObject;

public final class CreateShortcutHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public CreateShortcutHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.createShortcut(message);
    }
}
