/*
 * Declares the calls the game side can make into the host, with no state or behaviour of its own;
 * implementations supply the behaviour. Because the dispatcher calls these methods by name and
 * Java binds arguments by position, renaming a method or reordering its parameters changes where
 * the game's messages land.
 */
package app.components;

import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Operations the game invokes on the host, under the names WebViewMessageHandler's dispatch calls
 * them by. Most take the game's promise id first; those taking an int, none or a JSONObject only
 * have none.
 */
public interface QuicksilverBridge {
    void onLoadingStarted(int frameRate);

    void initInterstitialAd(String requestId, String payload);

    void initRewardedVideoAd(String requestId, String state);

    void canCreateShortcut(String requestId);

    void forwardSessionPayload(String eventName, String params);

    void loadAd(String requestId, String permission);

    void chooseContext(String requestId, GamesContextPickerFilterParams filterParams);

    void submitJsonArray(String requestId, JSONArray players, boolean enabled);

    void showAd(String requestId, String state);

    /**
     * items is a raw List, so the signature does not fix its element type; fetchData's list is the
     * same.
     */
    void submitStringList(String requestId, String text, List items, String extra);

    void sendRequest(String key, String value);

    void queryContext(String requestId);

    void forwardSessionRequest(String requestId);

    void openStartScreen(String requestId);

    void setSessionData(String requestId);

    void fetchRequest(String requestId);

    void onGameReady();

    void loadRequest(String url);

    void readRequest(String requestId);

    void forwardSdkRequest(String requestId, String score, String extraData, String contextId);

    void queryRequest(String requestId);

    void postRequest(String requestId, String leaderboardName);

    void fetchData(String requestId, List items);

    void submitRequest(String key, String value);

    void forwardRequest(String requestId, String title);

    void refreshRequest(String orientation);

    void relayRequest(String requestId, String status);

    /**
     * Ten String parameters come before three booleans. Java matches arguments only by position,
     * so swapping two strings, such as text and imageUri, compiles without error but passes the
     * wrong values.
     */
    void sendExtendedRequest(String requestId, String title, String text, String imageUri, String data, String template,
            String contextId, String actionText, String intent, String payload, boolean switchContext,
            boolean skipConfirmation, boolean isAsync);

    void onLoadingProgress(int orientation);

    void sendTaggedRequest(String requestId, String recipientId, String message);

    void onBridgeEvent();

    void updateGameState(int volume);

    /**
     * tournamentId, score and extraData are all strings, so a numeric score stays as text across
     * this interface.
     */
    void sendDetailedRequest(String requestId, String tournamentId, String score, String extraData);

    void setContextData(String requestId, JSONObject json);

    void checkRequest(String message);

    /**
     * Same caution as sendExtendedRequest: four consecutive strings are easy to misorder.
     */
    void launchShareOverlay(String requestId, String text, String data, InstantGameShareMedia media, String template,
            String contextId, boolean isAsync);

    void queueRequest(String requestId, String message);

    void lookupRequest(String requestId);

    void postTaggedRequest(String requestId, String contextId, String data);

    void handleJsonMessage(JSONObject result);
}
