/*
 * Receiver for the messages that MessageBridge routes: its handlers each forward the parsed
 * JSONObject, with its "type" key still inside, to one method here. Method names follow the
 * message kinds. Every method returns void, so no result comes back to the handler from these
 * calls. The extra sendError method carries MessageBridge's own rejection of a message that is not
 * allowed.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

import org.json.JSONObject;

public interface GameBridgeListener {
    void cameraLoadEffect(JSONObject jSONObject);

    void cameraShowEffect(JSONObject jSONObject);

    void canCreateShortcut(JSONObject jSONObject);

    void changeContext(JSONObject jSONObject);

    void chooseContext(JSONObject jSONObject);

    void consumePurchase(JSONObject jSONObject);

    void createContext(JSONObject jSONObject);

    void createContextMatch(JSONObject jSONObject);

    void createShortcut(JSONObject jSONObject);

    void fetchCatalog(JSONObject jSONObject);

    void fetchContextMatchData(JSONObject jSONObject);

    void fetchContextPlayers(JSONObject jSONObject);

    void fetchPurchases(JSONObject jSONObject);

    void flushPlayerData(JSONObject jSONObject);

    void getConnectedPlayer(JSONObject jSONObject);

    void getInterstitialAd(JSONObject jSONObject);

    void getPlayerData(JSONObject jSONObject);

    void getRewardedVideo(JSONObject jSONObject);

    void getSinglePlayerInfo(JSONObject jSONObject);

    void initializeAsync(JSONObject jSONObject);

    void loadAd(JSONObject jSONObject);

    void matchPlayer(JSONObject jSONObject);

    void onBeginLoad(JSONObject jSONObject);

    void onConsole(JSONObject jSONObject);

    void onEndGame(JSONObject jSONObject);

    void onGameReady(JSONObject jSONObject);

    void onProgressLoad(JSONObject jSONObject);

    void onScore(JSONObject jSONObject);

    void purchase(JSONObject jSONObject);

    void quit(JSONObject jSONObject);

    /**
     * MessageBridge.dispatchMessage calls this instead of the handler when a type is blocked
     * inside a context. It passes the original json, a fixed text and INVALID_OPERATION.
     */
    void sendError(JSONObject jSONObject, String str, GraphQLInstantGamesErrorCode graphQLInstantGamesErrorCode);

    void sendPassthrough(JSONObject jSONObject);

    void setPlayerData(JSONObject jSONObject);

    void setSessionData(JSONObject jSONObject);

    void share(JSONObject jSONObject);

    void showAd(JSONObject jSONObject);

    void showGameTos(JSONObject jSONObject);

    void showGenericDialog(JSONObject jSONObject);

    void subscribeBot(JSONObject jSONObject);

    void switchContext(JSONObject jSONObject);

    void switchGame(JSONObject jSONObject);

    void yieldGame(JSONObject jSONObject);
}
