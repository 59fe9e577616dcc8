package app.components;

import org.json.JSONObject;

/**
 * Handles one message type posted through a MessageBridge; bridge is the bridge that registered it.
 */
public abstract class MessageHandler {
    public final MessageBridge bridge;

    public MessageHandler(MessageBridge bridge) {
        this.bridge = bridge;
    }

    public abstract void handle(JSONObject message);
}
