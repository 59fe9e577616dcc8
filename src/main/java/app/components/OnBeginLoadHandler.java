package app.components;

/**
 * Registered for ON_BEGIN_LOAD and holds the listener given to the bridge.
 */
public final class OnBeginLoadHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnBeginLoadHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }
}
