/*
 * Receives JSON strings posted from game JavaScript, parses them, and routes each one by its
 * "type" field to a single handler, which passes it on to the GameBridgeListener. The constructor
 * fills two static maps from type to handler, one for client-controlled and one for
 * server-controlled types, each keyed by its enum constant's toString. Depending on a gatekeeper,
 * postMessage either dispatches on the calling thread or queues onto a one-thread executor.
 * dispatchMessage checks the game's context and allowed types before calling handle. When the type
 * is unknown, the type is blocked or the JSON is invalid, it logs the problem or sends an error
 * instead.
 */
package app.components;

import android.webkit.JavascriptInterface;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;
import com.facebook.quicksilver.model.GameInformation;
import com.facebook.quicksilver.webviewcommon.QuicksilverClientControlledMessageEnum;
import com.facebook.quicksilver.webviewcommon.QuicksilverServerControlledMessageEnum;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageBridge {
    /**
     * Static, so every dispatch uses handlers built by the most recently constructed
     * MessageBridge, whichever bridge is passed in. Each handler holds that bridge.
     */
    public static ImmutableMap messageHandlers;
    public static ImmutableMap serverMessageHandlers;
    public final GameBridgeListener listener;
    /**
     * One worker with an unbounded queue: queued messages are handled one at a time, in the order
     * they were posted.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    /**
     * Source for the ErrorLogger, game context and config lookups made through ServiceLocator.get
     * in dispatchMessage.
     */
    public ScopedProvider services;

    public MessageBridge(InjectorContext injectorContext, GameBridgeListener gameBridgeListener) {
        this.services = new ScopedProvider(5, injectorContext);
        this.listener = gameBridgeListener;
        // Lets the single worker thread end after 30 seconds idle. The executor starts a new one
        // for the next queued message.
        this.executor.allowCoreThreadTimeOut(true);
        // Every client handler gets this bridge and the same listener. Keys are enum toString
        // values, which must equal the "type" strings the page sends for a lookup to hit.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(QuicksilverClientControlledMessageEnum.ON_END_GAME.toString(), new OnEndGameHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.ON_SCORE.toString(), new OnScoreHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.ON_BEGIN_LOAD.toString(), new OnBeginLoadHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.ON_CONSOLE.toString(), new OnConsoleHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.ON_PROGRESS_LOAD.toString(), new OnProgressLoadHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.ON_GAME_READY.toString(), new OnGameReadyHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.INITIALIZE_ASYNC.toString(), new InitializeAsyncHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GET_PLAYER_DATA_ASYNC.toString(), new GetPlayerDataHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SET_PLAYER_DATA_ASYNC.toString(), new SetPlayerDataHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.QUIT.toString(), new QuitHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SHARE_ASYNC.toString(), new ShareHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GET_CONNECTED_PLAYER_ASYNC.toString(), new GetConnectedPlayerHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SET_SESSION_DATA.toString(), new SetSessionDataHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_CHOOSE_ASYNC.toString(), new ContextChooseHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_SWITCH_ASYNC.toString(), new ContextSwitchHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_CREATE_ASYNC.toString(), new ContextCreateHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.FLUSH_PLAYER_DATA_ASYNC.toString(), new FlushPlayerDataHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GET_SINGLE_PLAYER_INFO_ASYNC.toString(), new GetSinglePlayerInfoHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_PLAYERS_FETCH_ASYNC.toString(), new FetchContextPlayersHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_MATCH_CREATE_ASYNC.toString(), new CreateContextMatchHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CONTEXT_MATCH_DATA_FETCH_ASYNC.toString(), new FetchContextMatchDataHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GET_REWARDED_VIDEO_ASYNC_MESSAGE.toString(), new GetRewardedVideoHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GET_INTERSTITIAL_AD_ASYNC_MESSAGE.toString(), new GetInterstitialAdHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.LOAD_AD_ASYNC_MESSAGE.toString(), new LoadAdHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SHOW_AD_ASYNC_MESSAGE.toString(), new ShowAdHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.PAYMENTS_FETCH_CATALOG_ASYNC.toString(), new FetchCatalogHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.PAYMENTS_FETCH_PURCHASES_ASYNC.toString(), new PaymentsFetchPurchasesHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.PAYMENTS_PURCHASE_ASYNC.toString(), new PaymentsPurchaseHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.PAYMENTS_CONSUME_PURCHASE_ASYNC.toString(), new PaymentsConsumePurchaseHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.CHANGE_CONTEXT_ASYNC.toString(), new ChangeContextHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GAME_TOS.toString(), new GameTosHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.GAME_YIELD.toString(), new GameYieldHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.MATCH_PLAYER_ASYNC.toString(), new MatchPlayerHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SEND_PASSTHROUGH_ASYNC.toString(), new SendPassthroughHandler(this, gameBridgeListener));
        builder.put(QuicksilverClientControlledMessageEnum.SHOW_GENERIC_DIALOG_ASYNC.toString(), new ShowGenericDialogHandler(this, gameBridgeListener));
        // ImmutableMap's build throws on duplicate keys, so two constants with the same toString
        // would make this constructor fail.
        messageHandlers = builder.build();
        // Server-controlled types live in a second map that is consulted only when the client map
        // has no entry.
        ImmutableMap.Builder serverBuilder = ImmutableMap.builder();
        serverBuilder.put(QuicksilverServerControlledMessageEnum.GAME_SWITCH.toString(), new GameSwitchHandler(this, gameBridgeListener));
        serverBuilder.put(QuicksilverServerControlledMessageEnum.SUBSCRIBE_BOT_ASYNC.toString(), new SubscribeBotHandler(this, gameBridgeListener));
        serverBuilder.put(QuicksilverServerControlledMessageEnum.CAN_CREATE_SHORTCUT_ASYNC.toString(), new CanCreateShortcutHandler(this, gameBridgeListener));
        serverBuilder.put(QuicksilverServerControlledMessageEnum.CREATE_SHORTCUT_ASYNC.toString(), new CreateShortcutHandler(this, gameBridgeListener));
        serverBuilder.put(QuicksilverServerControlledMessageEnum.CAMERA_LOAD_EFFECT_ASYNC.toString(), new CameraLoadEffectHandler(this, gameBridgeListener));
        serverBuilder.put(QuicksilverServerControlledMessageEnum.CAMERA_SHOW_EFFECT_ASYNC.toString(), new CameraShowEffectHandler(this, gameBridgeListener));
        serverMessageHandlers = serverBuilder.build();
    }

    /**
     * Static so it can run from the executor's worker or inline. The messageBridge argument is
     * used only for the two error logs, while the chosen handler's own bridge serves the context
     * and config lookups.
     */
    public static void dispatchMessage(MessageBridge messageBridge, String message) {
        MessageHandler messageHandler;
        try {
            // A malformed string or a missing "type" key throws JSONException here. The catch
            // below logs it with the raw message, and nothing is dispatched.
            JSONObject json = new JSONObject(message);
            String type = json.getString("type");
            // Client-controlled types are tried first, so a type present in both maps goes to the
            // client handler.
            MessageHandler clientHandler = (MessageHandler) messageHandlers.get(type);
            if (clientHandler != null) {
                messageHandler = clientHandler;
            } else {
                // Example: type "x" is in neither map, so "No handler for message: " plus the raw
                // string is logged.
                MessageHandler serverHandler = (MessageHandler) serverMessageHandlers.get(type);
                if (serverHandler != null) {
                    messageHandler = serverHandler;
                } else {
                    ((ErrorLogger) ServiceLocator.get(0, 49167, messageBridge.services)).logError("javascript_interface_error", StringUtil2.concat("No handler for message: ", message));
                    // Unknown types get only a log entry. No error is sent back through sendError.
                    return;
                }
            }
            // Read through the handler's bridge, which is the bridge that built the static maps,
            // not necessarily the messageBridge argument.
            GameContext2 gameContext = (GameContext2) ServiceLocator.get(2, 49160, messageHandler.bridge.services);
            GameInformation gameInformation = gameContext.gameInformation;
            // With no GameInformation yet, the message is neither handled nor logged and simply
            // falls through.
            if (gameInformation != null) {
                // Outside any context every type passes. Inside a context, only types listed in
                // gameInformation.allowedMessageTypes pass.
                if (gameContext.contextId.equals(Constants2.NO_CONTEXT) || ((ImmutableCollection) gameInformation.allowedMessageTypes).contains(type)) {
                    // Each branch returns right after acting, so only one of handle, sendError or
                    // the logs runs per message.
                    messageHandler.handle(json);
                    return;
                }
                // Message type is not allowed for this game yet; reject it when the config flag is on
                ((ErrorLogger) ServiceLocator.get(3, 49167, messageHandler.bridge.services)).logUnknownType(gameInformation.gameId, type);
                // The config boolean read here defaults to true. Example: inside a context, type
                // "Q" is not in allowedMessageTypes and the flag is on, so after logUnknownType
                // the listener gets INVALID_OPERATION and handle never runs.
                if (((ConfigStore2) ServiceLocator.get(1, 9182, messageHandler.bridge.services)).config.getBoolean(880, true)) {
                    messageHandler.bridge.listener.sendError(json, "Can not perform this operation before game start.", GraphQLInstantGamesErrorCode.INVALID_OPERATION);
                    return;
                } else {
                    // With the flag off, a blocked type is still logged above but is handled as if
                    // it were allowed.
                    messageHandler.handle(json);
                    return;
                }
            }
        } catch (JSONException e) {
            ((ErrorLogger) ServiceLocator.get(0, 49167, messageBridge.services)).logException("javascript_interface_error", StringUtil2.concat("Invalid JSON received via postMessage: ", message), e);
        }
    }

    /**
     * Called from page script through the WebView JavaScript interface. Only the first argument is
     * passed on.
     */
    @JavascriptInterface
    public void postMessage(String message, String str2) {
        // The gatekeeper defaults to false, so without it each message is dispatched synchronously
        // on the thread the WebView calls in on.
        if (((GatekeeperStore2) ServiceLocator.get(0, 9875, ((GatekeeperProviderHolder) ServiceLocator.get(4, 8953, this.services)).provider)).getBoolean(286830801001077L, false)) {
            // Queued dispatch returns before handling. The raw string goes to
            // MessageDispatchRunnable on the single worker, so ordering across posts is kept.
            this.executor.execute(new MessageDispatchRunnable(this, message));
        } else {
            dispatchMessage(this, message);
        }
    }
}
