/*
 * Passes each parsed message unchanged to GameBridgeListener.cameraLoadEffect. MessageBridge
 * registers it under the server-controlled CAMERA_LOAD_EFFECT_ASYNC type and calls handle only
 * after its context checks.
 */
package app.components;

import org.json.JSONObject;

public final class CameraLoadEffectHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public CameraLoadEffectHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.cameraLoadEffect(message);
    }
}
