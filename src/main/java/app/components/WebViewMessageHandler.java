/*
 * Receives messages from a game's WebView on the main thread and turns each one into a bridge
 * call: logging, session timing, loading progress, game state, ads, sharing, shortcut checks,
 * context data and SDK or session requests. handleMessage screens each message by its type and the
 * game's state, processMessage dispatches on the type's ordinal, and the bridge methods then act
 * directly, start an overlay activity or hand the work to AsyncTaskRunner tasks. handleMessage
 * drops every message while webviewService is null. Failures go back to the game by calling CRS on
 * webviewService with the promise id, a message and an error code.
 */
package app.components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;
import com.facebook.inject.ContextScoped;
import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;
import com.facebook.quicksilver.model.GameInformation;
import com.facebook.quicksilver.sharing.InstantGameImageShareMedia;
import com.facebook.quicksilver.sharing.InstantGameVideoShareMedia;
import com.facebook.quicksilver.webviewcommon.WebViewToServiceMessageEnum;
import com.facebook.quicksilver.webviewservice.QuicksilverNTOverlayActivity;
import com.facebook.quicksilver.webviewservice.QuicksilverStartScreenOverlayActivity;
import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;
import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ContextScoped
public final class WebViewMessageHandler extends Handler implements QuicksilverBridge {
    public static ScopeHolder scopeHolder;
    /**
     * Starts null and is never assigned in this class. Until something sets it, handleMessage and
     * processMessage drop every message and no CRS replies are sent.
     */
    public QuicksilverWebviewService webviewService = null;
    /**
     * Every ServiceLocator.get call here passes this provider with a pair of numbers. Within this
     * class the same pair is used wherever the same service type is fetched, for example 6 and
     * 49167 for ErrorLogger and 5 and 49160 for GameContext2.
     */
    public ScopedProvider $ul_mInjectionContext;

    public WebViewMessageHandler(InjectorContext injectorContext) {
        // Binding to the main looper makes handleMessage, and through it every dispatch and Intent
        // launch below, run on the UI thread.
        super(Looper.getMainLooper());
        this.$ul_mInjectionContext = new ScopedProvider(10, injectorContext);
    }

    /**
     * Always logs "loading_started" first. The value, which processMessage takes from the
     * message's "data" int, reaches the session listener only when webviewService and its A03
     * session both exist.
     */
    @Override // X.QuicksilverBridge
    public final void onLoadingStarted(int i) {
        ((ErrorLogger) ServiceLocator.get(6, 49167, this.$ul_mInjectionContext)).logEvent("loading_started");
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        GameSession2 gameSession2 = null;
        if (quicksilverWebviewService == null) {
            gameSession2 = null;
        } else {
            gameSession2 = quicksilverWebviewService.A03;
        }
        if (gameSession2 != null) {
            gameSession2.listener.onLoadingStarted(i);
        }
    }

    /**
     * Replies to the promise in str with a JSON object whose "canCreateShortcut" key holds
     * ShortcutChecker's answer, sent through CV7. A JSONException while filling the object leads
     * to a CRS call with UNKNOWN. While webviewService is null the request is ignored and no reply
     * is sent.
     */
    @Override // X.QuicksilverBridge
    public final void canCreateShortcut(String str) {
        if (this.webviewService != null) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("canCreateShortcut", ((ShortcutChecker) ServiceLocator.get(2, 33207, this.$ul_mInjectionContext)).canCreateShortcut());
            } catch (JSONException unused) {
                QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
                if (quicksilverWebviewService != null) {
                    quicksilverWebviewService.CRS(str, "Unknown client error", GraphQLInstantGamesErrorCode.UNKNOWN);
                }
            }
            this.webviewService.CV7(str, jSONObject);
        }
    }

    /**
     * Only schedules a ContextQueryTask carrying the promise id on AsyncTaskRunner. Any reply to
     * the game is left to that task, and webviewService is not checked here.
     */
    @Override // X.QuicksilverBridge
    public final void queryContext(String str) {
        ((AsyncTaskRunner) ServiceLocator.get(1, 24946, this.$ul_mInjectionContext)).execute(new ContextQueryTask(this, str));
    }

    /**
     * Logs "game_ready" before anything else, then notifies the A03 session only when the service
     * and the session both exist.
     */
    @Override // X.QuicksilverBridge
    public final void onGameReady() {
        ((ErrorLogger) ServiceLocator.get(6, 49167, this.$ul_mInjectionContext)).logEvent("game_ready");
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        GameSession2 gameSession2 = null;
        if (quicksilverWebviewService == null) {
            gameSession2 = null;
        } else {
            gameSession2 = quicksilverWebviewService.A03;
        }
        if (gameSession2 != null) {
            gameSession2.onGameReady();
        }
    }

    /**
     * Passes the promise id straight to GameSession.handleRequest without checking webviewService.
     */
    @Override // X.QuicksilverBridge
    public final void forwardSessionRequest(String str) {
        ((GameSession) ServiceLocator.get(0, 49180, this.$ul_mInjectionContext)).handleRequest(str);
    }

    /**
     * str is the promise id, used only for the error reply; str2 is the placement id handed to the
     * controller together with the service and a fresh AdCallback. Both an AdController and
     * webviewService are needed. If the controller is missing, the promise is rejected with
     * CLIENT_REQUIRES_UPDATE. If the service is null, nothing is sent at all.
     */
    @Override // X.QuicksilverBridge
    public final void initInterstitialAd(String str, String str2) {
        AdController adController = (AdController) ServiceLocator.get(3, 8924, this.$ul_mInjectionContext);
        if (adController != null) {
            QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
            if (quicksilverWebviewService != null) {
                adController.initInterstitialAd(quicksilverWebviewService, str2, new AdCallback());
                return;
            }
        }
        QuicksilverWebviewService quicksilverWebviewService2 = this.webviewService;
        if (quicksilverWebviewService2 != null) {
            quicksilverWebviewService2.CRS(str, "Client does not support ads in Instant Games", GraphQLInstantGamesErrorCode.CLIENT_REQUIRES_UPDATE);
        }
    }

    /**
     * Schedules a FetchDataTask with the promise id and the key list. processMessage builds that
     * list from a JSON array, and it may be empty.
     */
    @Override // X.QuicksilverBridge
    public final void fetchData(String str, List list) {
        ((AsyncTaskRunner) ServiceLocator.get(1, 24946, this.$ul_mInjectionContext)).execute(new FetchDataTask(this, str, list));
    }

    /**
     * Same flow and error reply as initInterstitialAd, but asks the controller for a rewarded
     * video ad.
     */
    @Override // X.QuicksilverBridge
    public final void initRewardedVideoAd(String str, String str2) {
        AdController adController = (AdController) ServiceLocator.get(3, 8924, this.$ul_mInjectionContext);
        if (adController != null) {
            QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
            if (quicksilverWebviewService != null) {
                adController.initRewardedVideoAd(quicksilverWebviewService, str2, new AdCallback());
                return;
            }
        }
        QuicksilverWebviewService quicksilverWebviewService2 = this.webviewService;
        if (quicksilverWebviewService2 != null) {
            quicksilverWebviewService2.CRS(str, "Client does not support ads in Instant Games", GraphQLInstantGamesErrorCode.CLIENT_REQUIRES_UPDATE);
        }
    }

    /**
     * Forwards the promise id and raw request payload to GameSession.handlePayload. processMessage
     * calls it only when both strings are present.
     */
    @Override // X.QuicksilverBridge
    public final void forwardSessionPayload(String str, String str2) {
        ((GameSession) ServiceLocator.get(0, 49180, this.$ul_mInjectionContext)).handlePayload(str, str2);
    }

    /**
     * Runs in two steps. First it schedules an OpenStartScreenTask with the promise id, even with
     * no service. Then, if webviewService and its A03 session both exist, it stores the session's
     * listener in StartScreenState before starting QuicksilverStartScreenOverlayActivity through
     * TicketingIntentRouter.
     */
    @Override // X.QuicksilverBridge
    public final void openStartScreen(String str) {
        ((AsyncTaskRunner) ServiceLocator.get(1, 24946, this.$ul_mInjectionContext)).execute(new OpenStartScreenTask(this, str));
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        GameSession2 gameSession2 = null;
        if (quicksilverWebviewService == null) {
            gameSession2 = null;
        } else {
            gameSession2 = quicksilverWebviewService.A03;
        }
        if (quicksilverWebviewService != null && gameSession2 != null) {
            StartScreenState startScreenState = (StartScreenState) ServiceLocator.get(9, 49163, this.$ul_mInjectionContext);
            startScreenState.listener = gameSession2.listener;
            Intent intent = new Intent(quicksilverWebviewService, QuicksilverStartScreenOverlayActivity.class);
            intent.setFlags(268500992);
            TicketingIntentRouter.tryStartActivity(intent, this.webviewService);
        }
    }

    /**
     * Differs from the init methods: it passes GameSession's sessionId along with the ad instance
     * id in str2 and does not hand the service to the controller. A missing controller rejects the
     * promise in str with CLIENT_REQUIRES_UPDATE, as long as webviewService is set.
     */
    @Override // X.QuicksilverBridge
    public final void loadAd(String str, String str2) {
        String str3 = ((GameSession) ServiceLocator.get(0, 49180, this.$ul_mInjectionContext)).sessionId;
        AdController adController = (AdController) ServiceLocator.get(3, 8924, this.$ul_mInjectionContext);
        if (adController != null && this.webviewService != null) {
            adController.loadAd(str2, str3, new AdCallback());
            return;
        }
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        if (quicksilverWebviewService != null) {
            quicksilverWebviewService.CRS(str, "Client does not support ads in Instant Games", GraphQLInstantGamesErrorCode.CLIENT_REQUIRES_UPDATE);
        }
    }

    /**
     * Unlike onLoadingStarted, it logs nothing. The progress value goes to the session listener
     * only when the service and the A03 session both exist.
     */
    @Override // X.QuicksilverBridge
    public final void onLoadingProgress(int i) {
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        GameSession2 gameSession2 = null;
        if (quicksilverWebviewService == null) {
            gameSession2 = null;
        } else {
            gameSession2 = quicksilverWebviewService.A03;
        }
        if (gameSession2 != null) {
            gameSession2.listener.onLoadingProgress(i);
        }
    }

    /**
     * Hands the integer to GameContext2.updateState. handleMessage later compares
     * GameContext2.gameState with GAME_STARTED to decide whether the pre-start gate applies. A
     * message without "data" arrives here as 0.
     */
    @Override // X.QuicksilverBridge
    public final void updateGameState(int i) {
        ((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).updateState(i);
    }

    /**
     * Forwards the promise id, request name, SDK version and data to GameSession.handleSdkRequest.
     * processMessage substitutes an empty string for any of the last three that is missing.
     */
    @Override // X.QuicksilverBridge
    public final void forwardSdkRequest(String str, String str2, String str3, String str4) {
        ((GameSession) ServiceLocator.get(0, 49180, this.$ul_mInjectionContext)).handleSdkRequest(str, str2, str3, str4);
    }

    /**
     * Schedules a SetContextDataTask with the promise id and the parsed object. Malformed data
     * never gets here because processMessage rejects it first.
     */
    @Override // X.QuicksilverBridge
    public final void setContextData(String str, JSONObject jSONObject) {
        ((AsyncTaskRunner) ServiceLocator.get(1, 24946, this.$ul_mInjectionContext)).execute(new SetContextDataTask(this, str, jSONObject));
    }

    /**
     * Stores the raw string on GameContext2 as is. processMessage passes an empty string when the
     * message has no "data".
     */
    @Override // X.QuicksilverBridge
    public final void setSessionData(String str) {
        ((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).sessionData = str;
    }

    /**
     * Packs the share arguments, plus the game id and context token id read from GameContext2,
     * into extras for QuicksilverNTOverlayActivity. The activity is started through
     * TicketingIntentRouter. Nothing happens while webviewService is null.
     */
    @Override // X.QuicksilverBridge
    public final void launchShareOverlay(String promiseId, String shareIntent, String text, InstantGameShareMedia shareMedia, String optionalData, String pollId, boolean switchContext) {
        // An image or a video opens the overlay. Any other media returns here without a reply.
        if (shareMedia instanceof InstantGameImageShareMedia || shareMedia instanceof InstantGameVideoShareMedia) {
            QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
            if (quicksilverWebviewService != null) {
                Intent intent = new Intent(quicksilverWebviewService, QuicksilverNTOverlayActivity.class);
                intent.putExtra("promise_id", promiseId);
                intent.putExtra("intent", shareIntent);
                intent.putExtra("text", text);
                intent.putExtra("share_media", shareMedia);
                intent.putExtra("optional_data", optionalData);
                intent.putExtra("poll_id", pollId);
                intent.putExtra("should_switch_context", switchContext);
                intent.putExtra("game_id", ((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).gameInformation.gameId);
                intent.putExtra("context_token_id", ((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).contextTokenId);
                intent.setFlags(268500992);
                TicketingIntentRouter.tryStartActivity(intent, this.webviewService);
            }
        }
    }

    /**
     * Same pattern as loadAd. The ad instance id in str2 goes to the controller with a fresh
     * AdCallback, and a missing controller rejects the promise in str with CLIENT_REQUIRES_UPDATE.
     */
    @Override // X.QuicksilverBridge
    public final void showAd(String str, String str2) {
        AdController adController = (AdController) ServiceLocator.get(3, 8924, this.$ul_mInjectionContext);
        if (adController != null && this.webviewService != null) {
            adController.showAd(str2, new AdCallback());
            return;
        }
        QuicksilverWebviewService quicksilverWebviewService = this.webviewService;
        if (quicksilverWebviewService != null) {
            quicksilverWebviewService.CRS(str, "Client does not support ads in Instant Games", GraphQLInstantGamesErrorCode.CLIENT_REQUIRES_UPDATE);
        }
    }

    /**
     * Gate in front of processMessage. It needs webviewService, a Bundle in message.obj and a
     * non-null "type" serializable; a message lacking any of them is dropped silently.
     */
    @Override
    public final void handleMessage(Message message) {
        if (this.webviewService != null) {
            // Read once up front. If it is null, any type outside the A00 set is dropped with no
            // log and no reply.
            GameInformation gameInformation = ((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).gameInformation;
            Bundle bundle = (Bundle) message.obj;
            if (bundle != null) {
                WebViewToServiceMessageEnum webViewToServiceMessageEnum = (WebViewToServiceMessageEnum) bundle.getSerializable("type");
                if (webViewToServiceMessageEnum != null) {
                    // Types in the A00 set skip both the gameInformation check and the game-state
                    // gate.
                    if (WebViewToServiceMessageEnum.A00.contains(webViewToServiceMessageEnum)) {
                        processMessage(message);
                    } else if (gameInformation != null) {
                        // Before the game has started, only messages permitted for this game go through.
                        if (!(((GameContext2) ServiceLocator.get(5, 49160, this.$ul_mInjectionContext)).gameState.equals(Constants2.GAME_STARTED) || ((ImmutableCollection) gameInformation.allowedMessageTypes).contains(webViewToServiceMessageEnum.toString()))) {
                            ((ErrorLogger) ServiceLocator.get(6, 49167, this.$ul_mInjectionContext)).logBlockedMessage(gameInformation.gameId, webViewToServiceMessageEnum.toString());
                            // Example: before GAME_STARTED, a type whose name is missing from
                            // allowedMessageTypes is logged as blocked. If the config check passes
                            // and "content" holds promiseID "p1", CRS gets "p1" with
                            // INVALID_OPERATION and processing stops. If the check fails,
                            // rejectBlocked stays false and the blocked message still reaches
                            // processMessage below.
                            boolean rejectBlocked = false;
                            if (((ConfigStore2) ServiceLocator.get(7, 9182, this.$ul_mInjectionContext)).config.getBoolean(880, true)) {
                                rejectBlocked = true;
                            }
                            if (rejectBlocked) {
                                GraphQLInstantGamesErrorCode graphQLInstantGamesErrorCode = GraphQLInstantGamesErrorCode.INVALID_OPERATION;
                                // Rejection needs a "promiseID" inside the "content" bundle.
                                // Without one, the blocked message ends here with no reply to the
                                // game.
                                Bundle content = (Bundle) bundle.getParcelable("content");
                                if (content != null) {
                                    String promiseId = content.getString("promiseID");
                                    if (promiseId != null && this.webviewService != null) {
                                        this.webviewService.CRS(promiseId, "Can not perform this operation before game start.", graphQLInstantGamesErrorCode);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                        // Reached when the game has started, the type is allowed, or the config
                        // check let a blocked type through.
                        processMessage(message);
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the ordinal of the "type" enum, so each case number is tied to the enum's
     * declaration order, and reordering the enum changes which case runs. Most cases read a
     * "content" Bundle and a "promiseID" and return silently when either is missing. Only cases 20
     * and 21 leave the switch with break and so reach the payload forwarding after it; every other
     * case returns.
     */
    private void processMessage(Message message) {
        String optionalData;
        String pollId;
        String sharePromiseId;
        if (this.webviewService != null) {
            Bundle bundle = (Bundle) message.obj;
            if (bundle != null) {
                WebViewToServiceMessageEnum webViewToServiceMessageEnum = (WebViewToServiceMessageEnum) bundle.getSerializable("type");
                if (webViewToServiceMessageEnum != null) {
                    switch (webViewToServiceMessageEnum.ordinal()) {
                        case 0:
                            // Records the sender's replyTo Messenger in webviewService.A00; a
                            // message with no replyTo stores null.
                            Messenger messenger = message.replyTo;
                            this.webviewService.A00 = messenger;
                            return;
                        case 1:
                            // A missing "logTag" or "message" is logged as an empty string rather
                            // than skipped.
                            Bundle logContent = (Bundle) bundle.getParcelable("content");
                            if (logContent != null) {
                                String logTag = logContent.getString("logTag", "");
                                String logText = logContent.getString("message", "");
                                ((ErrorLogger) ServiceLocator.get(6, 49167, this.$ul_mInjectionContext)).logMessage(logTag, logText);
                                return;
                            }
                            return;
                        case 2:
                            // Ends the tracked segment only while one is in progress, then clears
                            // the flag. Repeated end messages therefore mark the end only once.
                            SessionState sessionState = (SessionState) ServiceLocator.get(8, 49155, this.$ul_mInjectionContext);
                            if (sessionState.inProgress) {
                                ((ErrorLogger) ServiceLocator.get(0, 49167, sessionState.$ul_mInjectionContext)).markEnd(Constants2.TRACKED_SEGMENT);
                            }
                            sessionState.inProgress = false;
                            return;
                        case 3:
                            // Mirror of case 2: the segment is started only when none is running,
                            // so a second start without an end in between is not marked again.
                            SessionState sessionState2 = (SessionState) ServiceLocator.get(8, 49155, this.$ul_mInjectionContext);
                            if (!sessionState2.inProgress) {
                                ((ErrorLogger) ServiceLocator.get(0, 49167, sessionState2.$ul_mInjectionContext)).markStart(Constants2.TRACKED_SEGMENT);
                            }
                            sessionState2.inProgress = true;
                            return;
                        case 4:
                            // Requires a "promiseID" before opening the start screen; without one,
                            // no task is scheduled.
                            Bundle startScreenContent = (Bundle) bundle.getParcelable("content");
                            if (startScreenContent != null) {
                                String startScreenPromiseId = startScreenContent.getString("promiseID");
                                if (startScreenPromiseId != null) {
                                    openStartScreen(startScreenPromiseId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 5:
                            // Bundle.getInt returns 0 for a missing "data" key, so a content
                            // bundle without it still reports 0. Case 6 behaves the same way.
                            Bundle loadingStartedContent = (Bundle) bundle.getParcelable("content");
                            if (loadingStartedContent != null) {
                                onLoadingStarted(loadingStartedContent.getInt("data"));
                                return;
                            }
                            return;
                        case 6:
                            Bundle loadingProgressContent = (Bundle) bundle.getParcelable("content");
                            if (loadingProgressContent != null) {
                                onLoadingProgress(loadingProgressContent.getInt("data"));
                                return;
                            }
                            return;
                        case 7:
                            onGameReady();
                            return;
                        case 8:
                            // A content bundle without "data" sets the game state to 0.
                            Bundle gameStateContent = (Bundle) bundle.getParcelable("content");
                            if (gameStateContent != null) {
                                updateGameState(gameStateContent.getInt("data"));
                                return;
                            }
                            return;
                        case 9:
                            Bundle sessionDataContent = (Bundle) bundle.getParcelable("content");
                            if (sessionDataContent != null) {
                                setSessionData(sessionDataContent.getString("data", ""));
                                return;
                            }
                            return;
                        case 10:
                            // Both "promiseID" and "placementID" must be present. If either is
                            // missing the request is dropped with no error reply. Case 11 follows
                            // the same rule for rewarded video.
                            Bundle interstitialContent = (Bundle) bundle.getParcelable("content");
                            if (interstitialContent != null) {
                                String interstitialPromiseId = interstitialContent.getString("promiseID");
                                String interstitialPlacementId = interstitialContent.getString("placementID");
                                if (interstitialPromiseId != null && interstitialPlacementId != null) {
                                    initInterstitialAd(interstitialPromiseId, interstitialPlacementId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 11:
                            Bundle rewardedVideoContent = (Bundle) bundle.getParcelable("content");
                            if (rewardedVideoContent != null) {
                                String rewardedVideoPromiseId = rewardedVideoContent.getString("promiseID");
                                String rewardedVideoPlacementId = rewardedVideoContent.getString("placementID");
                                if (rewardedVideoPromiseId != null && rewardedVideoPlacementId != null) {
                                    initRewardedVideoAd(rewardedVideoPromiseId, rewardedVideoPlacementId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 12:
                            // Needs "promiseID" and "adInstanceID". Case 13 applies the same check
                            // before showAd.
                            Bundle loadAdContent = (Bundle) bundle.getParcelable("content");
                            if (loadAdContent != null) {
                                String loadAdPromiseId = loadAdContent.getString("promiseID");
                                String loadAdInstanceId = loadAdContent.getString("adInstanceID");
                                if (loadAdPromiseId != null && loadAdInstanceId != null) {
                                    loadAd(loadAdPromiseId, loadAdInstanceId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 13:
                            Bundle showAdContent = (Bundle) bundle.getParcelable("content");
                            if (showAdContent != null) {
                                String showAdPromiseId = showAdContent.getString("promiseID");
                                String showAdInstanceId = showAdContent.getString("adInstanceID");
                                if (showAdPromiseId != null && showAdInstanceId != null) {
                                    showAd(showAdPromiseId, showAdInstanceId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 14:
                            // "data" must be JSON object text. A missing key yields an empty
                            // string, which org.json cannot parse, so the promise is rejected with
                            // INVALID_PARAM instead of being forwarded.
                            Bundle contextDataContent = (Bundle) bundle.getParcelable("content");
                            if (contextDataContent != null) {
                                String contextDataPromiseId = contextDataContent.getString("promiseID");
                                if (contextDataPromiseId != null) {
                                    try {
                                        setContextData(contextDataPromiseId, new JSONObject(contextDataContent.getString("data", "")));
                                        return;
                                    } catch (JSONException unused2) {
                                        this.webviewService.CRS(contextDataPromiseId, "Missing or malformed object data", GraphQLInstantGamesErrorCode.INVALID_PARAM);
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 15:
                            Bundle fetchDataContent = (Bundle) bundle.getParcelable("content");
                            if (fetchDataContent != null) {
                                String fetchDataPromiseId = fetchDataContent.getString("promiseID");
                                if (fetchDataPromiseId != null) {
                                    try {
                                        // "keys" must be JSON array text, for example ["a","b"],
                                        // which becomes the list [a, b]. "[]" gives an empty list
                                        // and still calls fetchData. A missing or malformed value
                                        // rejects the promise with INVALID_PARAM.
                                        JSONArray keyArray = new JSONArray(fetchDataContent.getString("keys", ""));
                                        ArrayList keys = new ArrayList();
                                        for (int i = 0; i < keyArray.length(); i++) {
                                            keys.add(keyArray.getString(i));
                                        }
                                        fetchData(fetchDataPromiseId, keys);
                                        return;
                                    } catch (JSONException unused) {
                                        this.webviewService.CRS(fetchDataPromiseId, "Missing or malformed object data", GraphQLInstantGamesErrorCode.INVALID_PARAM);
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 16:
                            // Only "promiseID" is read here; the session request carries nothing
                            // else.
                            Bundle sessionRequestContent = (Bundle) bundle.getParcelable("content");
                            if (sessionRequestContent != null) {
                                String sessionRequestPromiseId = sessionRequestContent.getString("promiseID");
                                if (sessionRequestPromiseId != null) {
                                    forwardSessionRequest(sessionRequestPromiseId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 17:
                            Bundle queryContextContent = (Bundle) bundle.getParcelable("content");
                            if (queryContextContent != null) {
                                String queryContextPromiseId = queryContextContent.getString("promiseID");
                                if (queryContextPromiseId != null) {
                                    queryContext(queryContextPromiseId);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 18:
                            // Only "promiseID" is required. "request", "sdkVersion" and "data"
                            // fall back to empty strings and are forwarded anyway.
                            Bundle sdkRequestContent = (Bundle) bundle.getParcelable("content");
                            if (sdkRequestContent != null) {
                                String sdkRequestPromiseId = sdkRequestContent.getString("promiseID");
                                if (sdkRequestPromiseId != null) {
                                    String sdkRequest = sdkRequestContent.getString("request", "");
                                    String sdkVersion = sdkRequestContent.getString("sdkVersion", "");
                                    String sdkData = sdkRequestContent.getString("data", "");
                                    forwardSdkRequest(sdkRequestPromiseId, sdkRequest, sdkVersion, sdkData);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 19:
                            // Asks for the shortcut answer only when a "promiseID" is present.
                            Bundle shortcutContent = (Bundle) bundle.getParcelable("content");
                            if (shortcutContent != null) {
                                String shortcutPromiseId = shortcutContent.getString("promiseID");
                                if (shortcutPromiseId != null) {
                                    canCreateShortcut(shortcutPromiseId);
                                    return;
                                }
                                return;
                            }
                            return;
                        // Has no handling of its own and goes straight to the payload forwarding
                        // after the switch.
                        case 20:
                            break;
                        case 21:
                            Bundle shareContent = (Bundle) bundle.getParcelable("content");
                            // The share payload is a JSON string under "message". Its "content"
                            // object must hold intent, image and text. If any of them is missing,
                            // a JSONException is thrown and the promise is rejected.
                            if (shareContent != null && (sharePromiseId = shareContent.getString("promiseID")) != null) {
                                try {
                                    // A missing "message" becomes an empty string, which fails to
                                    // parse. That lands in the catch below with INVALID_PARAM, as
                                    // does a missing inner "content".
                                    JSONObject share = new JSONObject(shareContent.getString("message", "")).getJSONObject("content");
                                    String shareIntent = share.getString("intent");
                                    String shareImage = share.getString("image");
                                    String shareText = share.getString("text");
                                    // The optional fields "data", "pollID" and "switchContext"
                                    // default to null, null and false when absent.
                                    if (share.has("data")) {
                                        optionalData = share.getString("data");
                                    } else {
                                        optionalData = null;
                                    }
                                    if (share.has("pollID")) {
                                        pollId = share.getString("pollID");
                                    } else {
                                        pollId = null;
                                    }
                                    boolean switchContext = false;
                                    if (share.has("switchContext")) {
                                        switchContext = share.getBoolean("switchContext");
                                    }
                                    // The video is only looked for when this experiment is on.
                                    // Otherwise the share always uses the image.
                                    boolean videoShareEnabled = ((ExperimentHolder) ServiceLocator.get(4, 33176, this.$ul_mInjectionContext)).isVideoShareEnabled();
                                    String videoUrl = null;
                                    if (videoShareEnabled) {
                                        if (share.has("media")) {
                                            JSONObject media = share.getJSONObject("media");
                                            if (media.has("video")) {
                                                JSONObject video = media.getJSONObject("video");
                                                if (video.has("url")) {
                                                    videoUrl = video.getString("url");
                                                }
                                            }
                                        }
                                        InstantGameShareMedia shareMedia = null;
                                        // A video is used only when its URL is https and its
                                        // extension is mp4. Any other URL, or a missing "media",
                                        // "video" or "url" key, leaves shareMedia null and falls
                                        // back to the image.
                                        if (videoUrl != null && URLUtil.isHttpsUrl(videoUrl) && MimeTypeMap.getFileExtensionFromUrl(videoUrl).equals("mp4")) {
                                            // If parsing the URL throws SecurityException,
                                            // shareMedia stays null and the image fallback below
                                            // applies, so the share still goes ahead.
                                            try {
                                                shareMedia = new InstantGameVideoShareMedia(UriUtil.parse(videoUrl));
                                            } catch (SecurityException unused3) {
                                            }
                                        }
                                        if (shareMedia == null) {
                                            shareMedia = new InstantGameImageShareMedia(shareImage);
                                        }
                                        launchShareOverlay(sharePromiseId, shareIntent, shareText, shareMedia, optionalData, pollId, switchContext);
                                    } else {
                                        launchShareOverlay(sharePromiseId, shareIntent, shareText, new InstantGameImageShareMedia(shareImage), optionalData, pollId, switchContext);
                                    }
                                } catch (JSONException unused4) {
                                    // Any JSONException in the block above, including a missing
                                    // intent, image or text, ends here, and no overlay is started.
                                    this.webviewService.CRS(sharePromiseId, "Missing or malformed object data", GraphQLInstantGamesErrorCode.INVALID_PARAM);
                                }
                            }
                            break;
                        // Ordinals without a case are ignored without any reply.
                        default:
                            return;
                    }
                    // Reached only from cases 20 and 21. Both "promiseID" and "requestPayload"
                    // must be present in "content" before the payload goes to the session;
                    // otherwise it is dropped silently.
                    Bundle payloadContent = (Bundle) bundle.getParcelable("content");
                    if (payloadContent != null) {
                        String payloadPromiseId = payloadContent.getString("promiseID");
                        String requestPayload = payloadContent.getString("requestPayload");
                        if (payloadPromiseId != null && requestPayload != null) {
                            forwardSessionPayload(payloadPromiseId, requestPayload);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override // X.QuicksilverBridge
    public final void sendRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void postRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void submitRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void forwardRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void chooseContext(String str, GamesContextPickerFilterParams gamesContextPickerFilterParams) {
    }

    @Override // X.QuicksilverBridge
    public final void submitJsonArray(String str, JSONArray jSONArray, boolean z) {
    }

    @Override // X.QuicksilverBridge
    public final void relayRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void submitStringList(String str, String str2, List list, String str3) {
    }

    @Override // X.QuicksilverBridge
    public final void queueRequest(String str, String str2) {
    }

    @Override // X.QuicksilverBridge
    public final void fetchRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void loadRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void readRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void queryRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void refreshRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void checkRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void sendDetailedRequest(String str, String str2, String str3, String str4) {
    }

    @Override // X.QuicksilverBridge
    public final void sendExtendedRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, boolean z, boolean z2, boolean z3) {
    }

    @Override // X.QuicksilverBridge
    public final void sendTaggedRequest(String str, String str2, String str3) {
    }

    @Override // X.QuicksilverBridge
    public final void onBridgeEvent() {
    }

    @Override // X.QuicksilverBridge
    public final void lookupRequest(String str) {
    }

    @Override // X.QuicksilverBridge
    public final void postTaggedRequest(String str, String str2, String str3) {
    }

    @Override // X.QuicksilverBridge
    public final void handleJsonMessage(JSONObject jSONObject) {
    }
}
