package app.components;

import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Operations the game invokes on the host. Most take a requestId first. setFrameRate, logEvent,
 * setAttribute, pauseGame, openUrl, setPreference, setOrientationLock, setOrientation, quitGame,
 * setVolume, showToast and sendResult have none.
 */
public interface QuicksilverBridge {
    void setFrameRate(int frameRate);

    void loadPayload(String requestId, String payload);

    void loadState(String requestId, String state);

    void cancelShare(String requestId);

    void logEvent(String eventName, String params);

    void requestPermission(String requestId, String permission);

    void openContextPicker(String requestId, GamesContextPickerFilterParams filterParams);

    void notifyPlayers(String requestId, JSONArray players, boolean enabled);

    void saveState(String requestId, String state);

    /**
     * items is a raw List, so its element type is not checked at compile time.
     */
    void shareToFeed(String requestId, String text, List items, String extra);

    void setAttribute(String key, String value);

    void clearCache(String requestId);

    void dismissDialog(String requestId);

    void hideBanner(String requestId);

    void hideKeyboard(String requestId);

    void onGameReady(String requestId);

    void pauseGame();

    void openUrl(String url);

    void requestContext(String requestId);

    void reportScore(String requestId, String score, String extraData, String contextId);

    void resumeGame(String requestId);

    void setLeaderboard(String requestId, String leaderboardName);

    void sendList(String requestId, List items);

    void setPreference(String key, String value);

    void setTitle(String requestId, String title);

    void setOrientationLock(String orientation);

    void updateStatus(String requestId, String status);

    /**
     * Thirteen positional parameters, nine of them strings and three booleans. Swapping two of the
     * same type still compiles, so callers must keep the exact order.
     */
    void shareGame(String requestId, String title, String text, String imageUri, String data, String template,
            String contextId, String actionText, String intent, String payload, boolean switchContext,
            boolean skipConfirmation, boolean isAsync);

    void setOrientation(int orientation);

    void sendInvite(String requestId, String recipientId, String message);

    void quitGame();

    void setVolume(int volume);

    void submitTournament(String requestId, String tournamentId, String score, String extraData);

    void postJson(String requestId, JSONObject json);

    void showToast(String message);

    /**
     * Same caution as shareGame: four consecutive strings are easy to misorder.
     */
    void shareMedia(String requestId, String text, String data, InstantGameShareMedia media, String template,
            String contextId, boolean isAsync);

    void sendMessage(String requestId, String message);

    void unsubscribe(String requestId);

    void updateContext(String requestId, String contextId, String data);

    void sendResult(JSONObject result);
}
