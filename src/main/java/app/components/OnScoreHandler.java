package app.components;

/**
 * Registered for ON_SCORE and holds the listener given to the bridge.
 */
public final class OnScoreHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnScoreHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }
}
