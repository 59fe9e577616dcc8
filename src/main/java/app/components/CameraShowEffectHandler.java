/*
 * Forwards the parsed message as is to GameBridgeListener.cameraShowEffect. MessageBridge keys it
 * by the server-controlled CAMERA_SHOW_EFFECT_ASYNC type and reaches it only after its context
 * checks.
 */
package app.components;

import org.json.JSONObject;

public final class CameraShowEffectHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public CameraShowEffectHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.cameraShowEffect(message);
    }
}
