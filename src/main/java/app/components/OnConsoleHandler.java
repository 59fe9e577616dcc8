/*
 * Forwards the parsed message unchanged to GameBridgeListener.onConsole. It is keyed by the
 * client-controlled ON_CONSOLE type and called after MessageBridge's context checks.
 */
package app.components;

import org.json.JSONObject;

public final class OnConsoleHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnConsoleHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onConsole(message);
    }
}
