/*
 * Hands each parsed message straight to GameBridgeListener.canCreateShortcut. It is registered
 * under the server-controlled CAN_CREATE_SHORTCUT_ASYNC type, so it runs only when the client map
 * has no entry for that type.
 */
package app.components;

import org.json.JSONObject;

public final class CanCreateShortcutHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public CanCreateShortcutHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.canCreateShortcut(message);
    }
}
