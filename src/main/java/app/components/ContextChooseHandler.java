package app.components;

import org.json.JSONObject;

/**
 * Registered for the message type the bridge maps to it; hands each message to the listener's chooseContext.
 */
public final class ContextChooseHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public ContextChooseHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.chooseContext(message);
    }
}
