package app.components;

/**
 * Registered for GET_CONNECTED_PLAYER_ASYNC and holds the listener given to the bridge.
 */
public final class GetConnectedPlayerHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GetConnectedPlayerHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }
}
