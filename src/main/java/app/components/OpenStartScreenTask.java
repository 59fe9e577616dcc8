package app.components;

import org.json.JSONObject;

/**
 * Answers the game's promise once its start screen has been asked to open.
 */
public final class OpenStartScreenTask implements Runnable {
    public final WebViewMessageHandler handler;
    public final String promiseId;

    public OpenStartScreenTask(WebViewMessageHandler handler, String promiseId) {
        this.handler = handler;
        this.promiseId = promiseId;
    }

    @Override
    public void run() {
        this.handler.webviewService.CV7(this.promiseId, new JSONObject());
    }
}
