/*
 * Each message to the game, whether a state, an error or a logged event, goes through postToGame
 * as one window.postMessage call; the bridge is only stored here.
 */
package app.components;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebView an instant game plays in, as the game fragment drives it: states, errors and events
 * reach the game page as window messages ({"type": ..., "data": ...}); dialogs show over it.
 */
public class GameWebView extends WebView implements GameSurface {
    public QuicksilverBridge bridge;

    public GameWebView(Context context) {
        super(context);
        // The postMessage scripts run through evaluateJavascript, which needs JavaScript enabled.
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setEventListener(QuicksilverBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void showDialog(String title, String message, String action) {
        // A null listener makes the button just close the dialog.
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(message).setPositiveButton(action, null).show();
    }

    @Override
    public void reportError(String source, String message, GraphQLInstantGamesErrorCode errorCode) {
        try {
            postToGame("error", new JSONObject().put("source", source).put("message", message).put("code", errorCode.name()));
        } catch (JSONException impossible) {
        }
    }

    @Override
    public void logEvent(String name, Object data) {
        postToGame(name, data);
    }

    @Override
    public void setGameState(GameState state) {
        // The state goes by its enum name; for example, RESTART posts
        // {"type":"RESTART","data":null}.
        postToGame(state.name(), null);
    }

    @Override
    public void setGameStateWithData(GameState state, Object data) {
        postToGame(state.name(), data);
    }

    private void postToGame(String type, Object data) {
        try {
            // Null data becomes JSONObject.NULL so the data key stays; for example,
            // logEvent("score", 5) runs window.postMessage({"type":"score","data":5}, '*'). If put
            // throws, as it does for a non-finite number, nothing is posted.
            evaluateJavascript("window.postMessage(" + new JSONObject().put("type", type).put("data", data == null ? JSONObject.NULL : data) + ", '*');", null);
        } catch (JSONException impossible) {
        }
    }
}
