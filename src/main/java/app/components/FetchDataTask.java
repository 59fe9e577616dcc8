package app.components;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the game's promise with the saved context data of the keys it asked for; keys with no
 * data are left out.
 */
public final class FetchDataTask implements Runnable {
    public final WebViewMessageHandler handler;
    public final String promiseId;
    public final List<String> keys;

    public FetchDataTask(WebViewMessageHandler handler, String promiseId, List<String> keys) {
        this.handler = handler;
        this.promiseId = promiseId;
        this.keys = keys;
    }

    @Override
    public void run() {
        JSONObject contextData = ((GameContext2) ServiceLocator.get(5, 49160, this.handler.$ul_mInjectionContext)).contextData;
        JSONObject answer = new JSONObject();
        try {
            for (String key : this.keys) {
                answer.putOpt(key, contextData.opt(key));
            }
        } catch (JSONException impossible) {
        }
        this.handler.webviewService.CV7(this.promiseId, answer);
    }
}
