/*
 * Each game call maps to one of two paths. The first, send, flattens the message into a Bundle and
 * posts it to the handler. The second, sdkRequest, first rewraps the message's content as a
 * request record and then goes through send. sendError goes to the handler's service directly
 * instead of posting a message.
 */
package app.components;

import android.os.Bundle;
import android.os.Message;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;
import com.facebook.quicksilver.webviewcommon.WebViewToServiceMessageEnum;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Passes the messages the game page posts through its MessageBridge on to the game's service, as
 * the service's messages: a Bundle with the type and the message's "content" (its numbers as
 * ints, other values as text, the whole message under "message"). Types the service has no
 * message of its own for go as SDK requests of the session, named by their type.
 */
public final class WebViewBridgeListener implements GameBridgeListener {
    /**
     * Gets every message as a Handler message, and also gives sendError its service.
     */
    public final WebViewMessageHandler handler;

    public WebViewBridgeListener(WebViewMessageHandler handler) {
        this.handler = handler;
    }

    /**
     * The message's content becomes the inner Bundle. The payload Bundle pairs it with the type
     * enum under "type".
     */
    private void send(WebViewToServiceMessageEnum type, JSONObject message) {
        JSONObject content = message.optJSONObject("content");
        Bundle bundle = new Bundle();
        // If there is no content object, only the "message" entry is sent.
        if (content != null) {
            for (Iterator<String> keys = content.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = content.opt(key);
                // Only Integer values stay numbers. Longs, doubles, booleans, nested JSON and
                // JSONObject.NULL become their text, so a score of 1.5 arrives as "1.5".
                if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
        }
        // The whole message goes in as text too, so the receiver can still read nested values that
        // were flattened above.
        bundle.putString("message", message.toString());
        Bundle payload = new Bundle();
        payload.putSerializable("type", type);
        payload.putParcelable("content", bundle);
        // The payload travels as the obj of a message with what 0.
        this.handler.sendMessage(Message.obtain(this.handler, 0, payload));
    }

    /**
     * Changes the caller's message in place, so its content is replaced for anyone holding it. For
     * example, content {"promiseID":"p1","score":5} with type "onScore" becomes
     * {"promiseID":"p1","request":"onScore","data":"{\"promiseID\":\"p1\",\"score\":5}"}.
     */
    private void sdkRequest(JSONObject message) {
        JSONObject content = message.optJSONObject("content");
        try {
            // A null promiseID removes the key (org.json put with null), and the old content
            // survives only as text under data.
            message.put("content", new JSONObject()
                    .put("promiseID", content == null ? null : content.optString("promiseID", null))
                    .put("request", message.optString("type"))
                    .put("data", content == null ? "" : content.toString()));
        } catch (org.json.JSONException impossible) {
        }
        send(WebViewToServiceMessageEnum.SDK_REQUEST, message);
    }

    /**
     * Rejects the message's promise through the service.
     */
    @Override
    public void sendError(JSONObject message, String text, GraphQLInstantGamesErrorCode code) {
        // Nothing happens unless the content has a promiseID and the handler has a service.
        JSONObject content = message.optJSONObject("content");
        if (content != null && content.has("promiseID") && this.handler.webviewService != null) {
            this.handler.webviewService.CRS(content.optString("promiseID"), text, code);
        }
    }

    /**
     * Camera effect calls have no message of their own and go as SDK requests.
     */
    @Override
    public void cameraLoadEffect(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void cameraShowEffect(JSONObject message) {
        sdkRequest(message);
    }

    /**
     * The shortcut check has its own message type, but creating the shortcut goes as an SDK
     * request.
     */
    @Override
    public void canCreateShortcut(JSONObject message) {
        send(WebViewToServiceMessageEnum.CAN_CREATE_SHORTCUT, message);
    }

    @Override
    public void changeContext(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void chooseContext(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void consumePurchase(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void createContext(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void createContextMatch(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void createShortcut(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void fetchCatalog(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void fetchContextMatchData(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void fetchContextPlayers(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void fetchPurchases(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void flushPlayerData(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void getConnectedPlayer(JSONObject message) {
        sdkRequest(message);
    }

    /**
     * Ad preloads map to the INIT message types, while loading and showing ads use LOAD_AD and
     * SHOW_AD.
     */
    @Override
    public void getInterstitialAd(JSONObject message) {
        send(WebViewToServiceMessageEnum.INIT_INTERSTITIAL_AD, message);
    }

    @Override
    public void getPlayerData(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void getRewardedVideo(JSONObject message) {
        send(WebViewToServiceMessageEnum.INIT_REWARDED_VIDEO_AD, message);
    }

    @Override
    public void getSinglePlayerInfo(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void initializeAsync(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void loadAd(JSONObject message) {
        send(WebViewToServiceMessageEnum.LOAD_AD, message);
    }

    @Override
    public void matchPlayer(JSONObject message) {
        sdkRequest(message);
    }

    /**
     * Load start, progress and readiness each have their own message type.
     */
    @Override
    public void onBeginLoad(JSONObject message) {
        send(WebViewToServiceMessageEnum.LOADING_STARTED, message);
    }

    /**
     * The page's console output reaches the service as a log message.
     */
    @Override
    public void onConsole(JSONObject message) {
        send(WebViewToServiceMessageEnum.LOG_MESSAGE, message);
    }

    @Override
    public void onEndGame(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void onGameReady(JSONObject message) {
        send(WebViewToServiceMessageEnum.GAME_READY, message);
    }

    @Override
    public void onProgressLoad(JSONObject message) {
        send(WebViewToServiceMessageEnum.LOADING_PROGRESS, message);
    }

    @Override
    public void onScore(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void purchase(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void quit(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void sendPassthrough(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void setPlayerData(JSONObject message) {
        sdkRequest(message);
    }

    /**
     * Session data is a direct message and is not rewrapped as a request.
     */
    @Override
    public void setSessionData(JSONObject message) {
        send(WebViewToServiceMessageEnum.SESSION_DATA, message);
    }

    /**
     * Sharing is a direct message.
     */
    @Override
    public void share(JSONObject message) {
        send(WebViewToServiceMessageEnum.SHARE, message);
    }

    @Override
    public void showAd(JSONObject message) {
        send(WebViewToServiceMessageEnum.SHOW_AD, message);
    }

    @Override
    public void showGameTos(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void showGenericDialog(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void subscribeBot(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void switchContext(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void switchGame(JSONObject message) {
        sdkRequest(message);
    }

    @Override
    public void yieldGame(JSONObject message) {
        sdkRequest(message);
    }
}
