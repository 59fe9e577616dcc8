/*
 * Creates the webview service under Robolectric, binds a Messenger to it and registers a reply
 * Messenger whose handler collects each answer Bundle. Tests then send typed messages and read the
 * newest answer. Each test edits the GameContext2, GameSession and store objects that the
 * ServiceLocator returns for this service, so setUp's draft (game g1 and three allowed types)
 * holds throughout. send() idles the main looper so the service's work and its answer land before
 * any assertion. Messages posted through the bridge are idled by hand.
 */
package com.facebook.quicksilver.webviewservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.quicksilver.sharing.InstantGameImageShareMedia;
import com.facebook.quicksilver.sharing.InstantGameVideoShareMedia;
import com.facebook.quicksilver.webviewcommon.WebViewToServiceMessageEnum;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.components.ConfigStore2;
import app.components.Constants2;
import app.components.ExperimentHolder;
import app.components.GameContext2;
import app.components.GameSession;
import app.components.GameSession2;
import app.components.GatekeeperStore2;
import app.components.ServiceLocator;
import app.components.SessionTimeoutRunnable;
import app.components.StartScreenListener;
import app.components.StartScreenState;

/**
 * The game's service as its WebView client uses it: messages in through the Messenger or the
 * page's bridge, promise answers out to the client's registered Messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicksilverWebviewServiceTest {
    private QuicksilverWebviewService service;
    private Messenger messenger;
    private GameContext2 game;
    /**
     * Answers are appended in the order the main looper delivers them, and lastReply reads the
     * newest.
     */
    private final List<Bundle> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        this.service = Robolectric.buildService(QuicksilverWebviewService.class).create().get();
        // onBind gets a null intent, and the binder it returns carries every Messenger message in
        // these tests.
        this.messenger = new Messenger(this.service.onBind(null));
        Message register = Message.obtain();
        register.obj = message(WebViewToServiceMessageEnum.REGISTER_CLIENT, null);
        // Registering with a replyTo Messenger is what lets answers reach replies. Each answer's
        // obj is cast to a Bundle.
        register.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> this.replies.add((Bundle) reply.obj)));
        this.messenger.send(register);
        this.game = (GameContext2) ServiceLocator.get(0, 49160, ServiceLocator.get(this.service));
        this.game.draft.gameId = "g1";
        // These three message types form the draft's allowed set, which the refusal checks below
        // depend on.
        this.game.draft.valueSet = ImmutableSet.of("SET_CONTEXT_DATA", "FETCH_DATA", "ON_PROGRESS_LOAD");
        // refresh is called after the draft is edited. Later tests read its values back, such as
        // g1 as the shared game id.
        this.game.refresh();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The type goes in as a Serializable enum and the content as a Parcelable, under the keys type
     * and content. The content may be null.
     */
    private static Bundle message(WebViewToServiceMessageEnum type, Bundle content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putParcelable("content", content);
        return bundle;
    }

    /**
     * Takes alternating keys and values, so content("promiseID", "p1") gives one string entry. An
     * odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Bundle content(String... pairs) {
        Bundle content = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            content.putString(pairs[i], pairs[i + 1]);
        }
        return content;
    }

    /**
     * Idling after each send lets the service handle the message and post its answer before the
     * caller asserts.
     */
    private void send(WebViewToServiceMessageEnum type, Bundle content) throws Exception {
        Message message = Message.obtain();
        message.obj = message(type, content);
        this.messenger.send(message);
        idle();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been answered, so tests that expect
     * silence check replies.isEmpty() instead.
     */
    private Bundle lastReply() {
        return this.replies.get(this.replies.size() - 1);
    }

    @Test
    public void loadingProgressAndReadinessReachTheSessionsStartScreen() throws Exception {
        GameSession2 session = new GameSession2(null);
        session.listener = new StartScreenListener(null);
        // A03 is set by hand so the progress and readiness updates reach a session whose start
        // screen listener the test can read.
        this.service.A03 = session;
        Bundle progress = new Bundle();
        // The progress travels as an int under data, as the whole content Bundle.
        progress.putInt("data", 40);
        send(WebViewToServiceMessageEnum.LOADING_PROGRESS, progress);
        assertEquals(40, session.listener.progress);
        send(WebViewToServiceMessageEnum.GAME_READY, null);
        assertTrue(session.listener.ready);
    }

    @Test
    public void beforeTheGameStartsOnlyItsAllowedTypesPass() throws Exception {
        // The game state is still unset here, and QUERY_CONTEXT is refused with INVALID_OPERATION.
        send(WebViewToServiceMessageEnum.QUERY_CONTEXT, content("promiseID", "p1"));
        assertEquals("INVALID_OPERATION", lastReply().getString("code"));
        // With config 880 off a refused type is only logged, then handled.
        ((ConfigStore2) ServiceLocator.get(0, 9182, ServiceLocator.get(this.service))).config.set(880, false);
        send(WebViewToServiceMessageEnum.SESSION_DATA, content("data", "level=2"));
        // The session data is stored as the raw string that was sent.
        assertEquals("level=2", ((GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this.service))).getSessionData());
        Bundle state = new Bundle();
        state.putInt("data", Constants2.GAME_STARTED);
        // Setting GAME_STARTED through a message has the same effect that later tests get by
        // writing game.gameState directly.
        send(WebViewToServiceMessageEnum.GAME_STATE, state);
        assertEquals(Constants2.GAME_STARTED, this.game.gameState);
    }

    @Test
    public void contextDataIsSavedAndFetchedByKeyAndMalformedDataIsRefused() throws Exception {
        // Both context data types are in the draft's allowed set. An accepted write answers with
        // its promise ID.
        send(WebViewToServiceMessageEnum.SET_CONTEXT_DATA, content("promiseID", "p1", "data", "{\"score\":7}"));
        assertEquals("p1", lastReply().getString("promiseID"));
        // Keys with no saved value, like none here, are left out of the result, so only score
        // comes back.
        send(WebViewToServiceMessageEnum.FETCH_DATA, content("promiseID", "p2", "keys", "[\"score\",\"none\"]"));
        assertEquals("{\"score\":7}", lastReply().getString("result"));
        // A JSON array is refused as context data. A missing data entry is refused the same way
        // and still echoes its promise ID.
        send(WebViewToServiceMessageEnum.SET_CONTEXT_DATA, content("promiseID", "p3", "data", "[1]"));
        assertEquals("INVALID_PARAM", lastReply().getString("code"));
        send(WebViewToServiceMessageEnum.SET_CONTEXT_DATA, content("promiseID", "p4"));
        assertEquals("p4", lastReply().getString("promiseID"));
        assertEquals("INVALID_PARAM", lastReply().getString("code"));
    }

    /**
     * JUnit fails the test if it runs past ten seconds, for example if the context query is never
     * answered.
     */
    @Test(timeout = 10000)
    public void aStartedGamesContextQueryIsAnsweredWithTheContextsIdAndType() throws Exception {
        // The loaded response supplies the context's type, THREAD. The id c9 comes from the game
        // context's token, and the two are joined into one JSON result.
        GraphQLServer.get().load("{\"queries\":{\"GQSQStringShape0S0000000_0_883\":[{\"response\":{\"__typename\":\"THREAD\"}}]}}");
        this.game.gameState = Constants2.GAME_STARTED;
        this.game.contextTokenId = "c9";
        send(WebViewToServiceMessageEnum.QUERY_CONTEXT, content("promiseID", "p1"));
        assertEquals("{\"id\":\"c9\",\"type\":\"THREAD\"}", lastReply().getString("result"));
    }

    @Test
    public void adsAreRefusedWithoutAnAdController() throws Exception {
        this.game.gameState = Constants2.GAME_STARTED;
        // No ad controller is set up in this test, so the request fails with
        // CLIENT_REQUIRES_UPDATE and keeps its promise ID.
        send(WebViewToServiceMessageEnum.INIT_REWARDED_VIDEO_AD, content("promiseID", "p1", "placementID", "pl"));
        assertEquals("CLIENT_REQUIRES_UPDATE", lastReply().getString("code"));
        assertEquals("p1", lastReply().getString("promiseID"));
    }

    @Test
    public void shareOpensTheOverlayWithTheImageAndStartScreenOpensItsOverlay() throws Exception {
        this.game.gameState = Constants2.GAME_STARTED;
        this.game.contextTokenId = "c9";
        // The message is itself JSON text whose content carries the intent, a data image and text.
        send(WebViewToServiceMessageEnum.SHARE, content("promiseID", "p1", "message", "{\"content\":{\"intent\":\"SHARE\",\"image\":\"data:x\",\"text\":\"hi\"}}"));
        // getNextStartedActivity removes the intent it returns, so the start screen check further
        // down sees the next one.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuicksilverNTOverlayActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("data:x", ((InstantGameImageShareMedia) share.getParcelableExtra("share_media")).image);
        // g1 comes from setUp's draft and c9 from the context token set above.
        assertEquals("g1", share.getStringExtra("game_id"));
        assertEquals("c9", share.getStringExtra("context_token_id"));

        GameSession2 session = new GameSession2(null);
        session.listener = new StartScreenListener(null);
        this.service.A03 = session;
        send(WebViewToServiceMessageEnum.OPEN_START_SCREEN, content("promiseID", "p2"));
        assertEquals(QuicksilverStartScreenOverlayActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Opening the start screen starts its overlay activity and also hands the session's
        // listener to the StartScreenState the locator holds.
        assertEquals(session.listener, ((StartScreenState) ServiceLocator.get(0, 49163, ServiceLocator.get(this.service))).listener);
        assertEquals("p2", lastReply().getString("promiseID"));
    }

    @Test
    public void withVideoShareOnAnHttpsMp4VideoIsSharedInTheOverlay() throws Exception {
        this.game.gameState = Constants2.GAME_STARTED;
        ((ExperimentHolder) ServiceLocator.get(0, 33176, ServiceLocator.get(this.service))).videoShareEnabled = true;
        send(WebViewToServiceMessageEnum.SHARE, content("promiseID", "p1", "message",
                "{\"content\":{\"intent\":\"SHARE\",\"image\":\"data:x\",\"text\":\"hi\",\"media\":{\"video\":{\"url\":\"https://v.example/clip.mp4\"}}}}"));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuicksilverNTOverlayActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Uri.parse("https://v.example/clip.mp4"), ((InstantGameVideoShareMedia) share.getParcelableExtra("share_media")).uri);
    }

    @Test
    public void sdkRequestsWaitForThePlayerTokenThenGetThePlayersInfo() throws Exception {
        // The canned response lists game_id g1 as its variable, matching the game id from setUp.
        GraphQLServer.get().load("{\"queries\":{\"InstantGamePlayerTokenQuery\":[{\"variables\":{\"game_id\":\"g1\"},"
                + "\"response\":{\"231447402\":\"tok\",\"469\":\"u7\",\"346045396\":{\"559\":\"Ann\"}}}]}}");
        this.game.gameState = Constants2.GAME_STARTED;
        send(WebViewToServiceMessageEnum.SDK_REQUEST, content("promiseID", "p1", "request", "GET_PLAYER_DATA_ASYNC"));
        // No answer yet: the request waits, since no player token has been fetched.
        assertTrue(this.replies.isEmpty());
        ((GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this.service))).fetchPlayerToken();
        idle();
        // Once the token arrives, the waiting request is answered with the player's ID and name,
        // the token as signature and the request name echoed back.
        JSONObject answer = new JSONObject(lastReply().getString("result"));
        assertEquals("u7", answer.getString("playerID"));
        assertEquals("Ann", answer.getString("playerName"));
        assertEquals("tok", answer.getString("signature"));
        assertEquals("GET_PLAYER_DATA_ASYNC", answer.getString("request"));
    }

    @Test
    public void theGamesServiceProfileNamesThePlayerOnlyWhileItsGateIsOn() throws Exception {
        GraphQLServer.get().load("{\"queries\":{\"InstantGamePlayerTokenQuery\":[{\"response\":{\"231447402\":\"tok\",\"469\":\"u7\",\"346045396\":{\"559\":\"Ann\"},"
                + "\"264426317\":{\"879968211\":{\"1654273320\":\"gs1\",\"-1397269620\":{\"559\":\"Gamer\"}}}}}]}}");
        GameSession session = (GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this.service));
        session.fetchPlayerToken();
        idle();
        // With the gate off, the player ID is the response's top-level u7.
        assertEquals("u7", session.playerId);
        ((GatekeeperStore2) ServiceLocator.get(0, 9875, ServiceLocator.get(this.service))).set(286633232570702L, true);
        session.fetchPlayerToken();
        idle();
        assertEquals("gs1", session.playerInfo.playerId);
        assertEquals("Gamer", session.playerName);
    }

    @Test
    public void aTokenThatCannotBeHadFailsWaitingRequestsAfterThreeTries() throws Exception {
        // This response has a user value but no token.
        GraphQLServer.get().load("{\"queries\":{\"InstantGamePlayerTokenQuery\":[{\"response\":{\"469\":\"u7\"}}]}}");
        this.game.gameState = Constants2.GAME_STARTED;
        send(WebViewToServiceMessageEnum.SESSION_REQUEST, content("promiseID", "p1"));
        GameSession session = (GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this.service));
        session.fetchPlayerToken();
        idle();
        // The fetch tries three times, then leaves the session in ERROR with no token.
        assertEquals(3, session.tokenAttempts);
        assertEquals(Constants2.ERROR, session.state);
        assertNull(session.token);
        // The request that was waiting is failed with code A04 and its own promise ID.
        assertEquals("A04", lastReply().getString("code"));
        assertEquals("p1", lastReply().getString("promiseID"));
    }

    @Test
    public void aSessionTimeoutFailsWaitingRequestsOnlyWhileTheStartedSessionAwaitsItsContext() throws Exception {
        this.game.gameState = Constants2.GAME_STARTED;
        send(WebViewToServiceMessageEnum.SESSION_REQUEST, content("promiseID", "p1"));
        GameSession session = (GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this.service));
        // The timeout runs before sessionStarted is set, and no answer is sent.
        new SessionTimeoutRunnable(session).run();
        idle();
        assertTrue(this.replies.isEmpty());
        // Once the session counts as started, the same timeout fails the waiting request and puts
        // the session in ERROR.
        session.sessionStarted = true;
        new SessionTimeoutRunnable(session).run();
        idle();
        assertEquals("A04", lastReply().getString("code"));
        assertEquals(Constants2.ERROR, session.state);
    }

    @Test
    public void thePagesBridgeRoutesMessagesToTheServiceAndRefusesDisallowedOnes() throws Exception {
        GameSession2 session = new GameSession2(null);
        session.listener = new StartScreenListener(null);
        this.service.A03 = session;
        // The bridge takes JSON text. ON_PROGRESS_LOAD with data 55 lands in the same progress
        // field that LOADING_PROGRESS sets.
        this.service.bridge.postMessage("{\"type\":\"ON_PROGRESS_LOAD\",\"content\":{\"data\":55}}", null);
        idle();
        assertEquals(55, session.listener.progress);
        // Inside a context only the game's allowed types pass.
        this.game.contextId = 1;
        // QUIT is not among setUp's three allowed types. Its refusal still reaches the registered
        // Messenger.
        this.service.bridge.postMessage("{\"type\":\"QUIT\",\"content\":{\"promiseID\":\"p1\"}}", null);
        idle();
        assertEquals("INVALID_OPERATION", lastReply().getString("code"));
        // Counting replies here lets the next two messages be checked for producing no answer at
        // all.
        int before = this.replies.size();
        // An unknown type and text that is not JSON both end without an answer and leave the
        // listener not ready.
        this.service.bridge.postMessage("{\"type\":\"NO_SUCH_TYPE\"}", null);
        this.service.bridge.postMessage("not json", null);
        idle();
        assertEquals(before, this.replies.size());
        assertFalse(session.listener.ready);
    }
}
