package app.components;

/**
 * Registered for QUIT and holds the listener given to the bridge.
 */
public final class QuitHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public QuitHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }
}
