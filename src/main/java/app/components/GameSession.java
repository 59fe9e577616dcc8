package app.components;

import android.util.Pair;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;
import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's SDK session (binding 49180, one per Context). It fetches the player's token and info
 * with the player-token query; the game's session, SDK and payload requests wait in the pending
 * lists until that fetch ends, then are answered with the player's info through the responder or
 * failed. The session data the game is handed with its start states is the one it saved in
 * GameContext2.
 */
public class GameSession {
    public final InjectorContext context;
    public final String sessionId = java.util.UUID.randomUUID().toString();
    public QuicksilverWebviewService responder;
    public GameSurface surface;
    public final List<Pair> pendingRequests = new ArrayList<>();
    public final List<Pair> pendingResponses = new ArrayList<>();
    /**
     * AWAITING_CONTEXT until the player's info is in, then READY, or ERROR when it can't be had.
     */
    public Integer state = Constants2.AWAITING_CONTEXT;
    public JSONObject playerData;
    public String localeTag;
    public String token;
    public String playerId;
    public String playerName;
    public PlayerInfo playerInfo;
    public boolean sessionStarted;
    public boolean sessionEnded;
    public int tokenAttempts;
    /** Set when the host's overlay is shown over the game (OverlayToggler). */
    public boolean overlayShown;

    public GameSession(final InjectorContext context) {
        this.context = context;
    }

    public final Object getSessionData() {
        return ((GameContext2) ServiceLocator.get(0, 49160, this.context)).sessionData;
    }

    /**
     * Sends the player-token query for the current game; PlayerInfoCallback reads its answer.
     */
    public final void fetchPlayerToken() {
        this.tokenAttempts++;
        com.facebook.quicksilver.model.GameInformation game = ((GameContext2) ServiceLocator.get(0, 49160, this.context)).gameInformation;
        GraphQlMutationBase query = new GraphQlMutationBase("InstantGamePlayerTokenQuery");
        query.setParam("game_id", game == null ? null : game.gameId);
        Futures.addCallback(((GraphQlExecutor) ServiceLocator.get(0, 33775, this.context)).execute(new GraphQLRequest2(query)), new PlayerInfoCallback(new PlayerTokenRetryHandler(this)), MoreExecutors.directExecutor());
    }

    /**
     * Tells the game's surface, when there is one, that the SDK's state changed.
     */
    public static void refreshGameState(GameSession session) {
        if (session.surface != null) {
            new SdkStateUpdater(session).run();
        }
    }

    public final void handleSessionTimeout(Throwable cause) {
        this.state = Constants2.ERROR;
        new PendingFailureRunner(this, "The game session timed out").run();
    }

    public final void handleRequest(String requestId) {
        enqueue(this.pendingRequests, requestId, new JSONObject());
    }

    public final void handleSdkRequest(String requestId, String request, String sdkVersion, String data) {
        JSONObject sdkRequest = new JSONObject();
        try {
            sdkRequest.put("request", request).put("sdkVersion", sdkVersion).put("data", data);
        } catch (JSONException impossible) {
        }
        enqueue(this.pendingRequests, requestId, sdkRequest);
    }

    public final void handlePayload(String requestId, String payload) {
        enqueue(this.pendingResponses, requestId, Collections.singletonList(payload));
    }

    /**
     * Answers at once when the player's info is in, fails at once after an error, else queues.
     */
    private void enqueue(List<Pair> pending, String requestId, Object request) {
        if (this.state == Constants2.ERROR) {
            this.responder.CRS(requestId, "Failed to fetch player data", GraphQLInstantGamesErrorCode.A04);
            return;
        }
        pending.add(new Pair(requestId, request));
        if (this.state == Constants2.READY) {
            new PendingSuccessRunner(this).run();
        }
    }

    /**
     * Answers a request with the player's info and what the request carried.
     */
    public static void dispatchPendingData(GameSession session, String requestId, JSONObject request) {
        try {
            JSONObject answer = new JSONObject(request.toString());
            answer.put("playerID", session.playerId).put("playerName", session.playerName).put("locale", session.localeTag).put("signature", session.token);
            session.responder.CV7(requestId, answer);
        } catch (JSONException e) {
            session.responder.CRS(requestId, e.getMessage(), GraphQLInstantGamesErrorCode.UNKNOWN);
        }
    }

    /**
     * Answers a payload request with the player's id and the payloads.
     */
    public static void dispatchPendingList(GameSession session, String requestId, List payloads) {
        try {
            session.responder.CV7(requestId, new JSONObject().put("playerID", session.playerId).put("payloads", new JSONArray(payloads)));
        } catch (JSONException e) {
            session.responder.CRS(requestId, e.getMessage(), GraphQLInstantGamesErrorCode.UNKNOWN);
        }
    }

    public static ScopeHolder instanceHolder;
}
