/*
 * Copies each key of the game's data into the contextData object of the GameContext2 that the
 * service locator returns, then answers the promise. The shared object is changed in place, and
 * keys missing from the game's data keep their old values.
 */
package app.components;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the data a game sets on its context, key by key, and answers the game's promise.
 */
public final class SetContextDataTask implements Runnable {
    public final WebViewMessageHandler handler;
    public final String promiseId;
    public final JSONObject data;

    public SetContextDataTask(WebViewMessageHandler handler, String promiseId, JSONObject data) {
        this.handler = handler;
        this.promiseId = promiseId;
        this.data = data;
    }

    @Override
    public void run() {
        JSONObject contextData = ((GameContext2) ServiceLocator.get(5, 49160, this.handler.$ul_mInjectionContext)).contextData;
        try {
            for (Iterator<String> keys = this.data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // put replaces any value already stored under the same key, so the newest value
                // wins.
                contextData.put(key, this.data.get(key));
            }
        } catch (JSONException impossible) {
        }
        // This runs after the try, so the promise id gets an empty JSON object through CV7 even if
        // the copy stopped partway.
        this.handler.webviewService.CV7(this.promiseId, new JSONObject());
    }
}
