/*
 * Holds one cast session's state and wires its collaborators to it on construction: the device
 * manager, session state, controller and listeners all get a reference to this session. Connecting
 * runs in order: onConnected attaches a new app player to the receiver namespace and stores the
 * active route id, then onApplicationLaunched records the app id and asks the receiver for its
 * version. play is refused while no app player is attached. save copies the receiver's current
 * entry into castItem and the config store, and commit follows it with a notice to every
 * registered listener.
 */
package app.components;

import android.content.Context;

import com.facebook.video.chromecast.CastDevicesManager;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;

/**
 * The cast session (binding 49326): the devices found, the connection to the selected one, the
 * receiver app launched on it and the player that talks to that app, and the videos cast.
 */
public final class PlaybackSession {
    /**
     * Messages to and from the receiver app use this namespace; the app player is built with it
     * and its message listener is registered on it.
     */
    public static final String NAMESPACE = "urn:x-cast:com.facebook.video";

    public final InjectorContext context;
    public final CastDevicesManager deviceManager;
    public final CastSessionState sessionState;
    public final CastController controller;
    public final RouteCallbackGroup playerController;
    public final CastApplicationManager appManager;
    public final PlaybackMilestoneLogger milestoneLogger;
    public final ErrorReporter errorNotifier;
    public final GatekeeperStore2 configSpec;
    public final ConfigStore configStore;
    public final PositionStore positionStore;
    public final StateMachine stateMachine = new StateMachine();
    public final ReceiverInfo appInfo = new ReceiverInfo();
    /**
     * Used as a concurrent set: each listener is a key with the value true, so adding the same
     * listener twice keeps one entry.
     */
    public final ConcurrentMap listeners = new ConcurrentHashMap();
    public final CastSessionListener sessionListener;
    public PlaybackEntry castItem;
    public PlaybackEntry lastItem;
    public PlaybackEntry currentItem;
    public PlaybackEntry previousItem;
    public PlaybackEntry currentEntry;
    public PlaybackEntry pendingEntry;
    public PlaybackEntry queuedEntry;
    public CastRoute pendingRoute;
    public String rejoinSessionId;
    public String sessionId;
    public boolean started;
    public int state;
    public long pendingPosition;
    public long lastPollTime;
    public int pollAttempts;

    public PlaybackSession(InjectorContext injector) {
        this.context = injector;
        Context appContext = injector.getContext();
        this.configSpec = (GatekeeperStore2) ServiceLocator.getSingleton(9875, injector);
        this.configStore = ConfigStore.getInstance(injector);
        this.positionStore = new PositionStore(configStore);
        this.errorNotifier = ErrorReporter.getInstance(injector);
        this.milestoneLogger = new PlaybackMilestoneLogger(new AnalyticsLogger());
        // Each construction replaces the shared CastApplicationManager instance, and this session
        // then registers on it through a SessionRef.
        CastApplicationManager.instance = new CastApplicationManager(injector, configSpec);
        this.appManager = CastApplicationManager.instance;
        this.appManager.appListeners.add(new SessionRef(this));
        this.deviceManager = new CastDevicesManager(appContext, this, Executors.newSingleThreadExecutor());
        this.sessionState = new CastSessionState(this, appContext);
        this.controller = new CastController(this);
        this.playerController = new RouteCallbackGroup(injector);
        this.sessionListener = new CastSessionListener(this);
        this.deviceManager.listener = new CastPollListener(this);
    }

    public List getDevices() {
        return deviceManager.getDevices();
    }

    public Integer getState() {
        return stateMachine.value;
    }

    public void addListener(SessionCallbacks listener) {
        listeners.put(listener, true);
    }

    public boolean canPlay(VideoPlayerParams params) {
        // Only on-demand videos with an id can be cast; null params, a null video id or a live
        // video give false.
        return params != null && params.videoId != null && !params.isLive;
    }

    /**
     * Called once the connection to the selected device is made: the player is attached to the
     * receiver's namespace, and the receiver app is launched (or rejoined).
     */
    public void onConnected(CastClient client) {
        RouteCallbackGroup player = playerController;
        player.client = client;
        player.appPlayer = new CastAppPlayer(player, new Clock2(), client, NAMESPACE);
        player.hooks = new CastPlaybackState(this);
        // A failure to register the message listener is only logged; the controller state and
        // route id below are still set.
        try {
            client.setMessageReceivedCallbacks(NAMESPACE, player.appPlayer.messageListener);
        } catch (IOException | IllegalStateException e) {
            player.errorLogger.logException(CastLogEvent.CastPlayer_RemoveMessageReceivedCallbacks, e);
        }
        controller.state.value = Constants2.CAST;
        // With no active route, null is put under the route id key.
        configStore.put(SessionKeys.routeIdKey, deviceManager.activeRoute != null ? deviceManager.activeRoute.deviceId : null);
        sessionListener.onComplete();
    }

    /**
     * The receiver app runs (onSessionJoined has set rejoinSessionId to its id): the player asks it
     * for its version, whose answer launches the video experience.
     */
    public void onApplicationLaunched() {
        appInfo.appId = rejoinSessionId;
        CastAppPlayer player = playerController.appPlayer;
        // Before onConnected has attached a player, appPlayer is null and launching only records
        // the app id.
        if (player != null) {
            CastAppPlayer.setState(player, 1, true);
            CastAppPlayer.sendMessage(player, "version", null, "{}", new CommandResultCallback(player));
        }
    }

    public void play() {
        // When blocked, isBlocked has already logged the Play event with "No player", and nothing
        // plays.
        if (!isBlocked(this, CastLogEvent.VideoCastManager_Play)) {
            CastAppPlayer player = playerController.appPlayer;
            CastAppPlayer.assertPlayable(player);
            player.startPlaying();
        }
    }

    public void startPlayback() {
        // state becomes 1 even when play is then blocked.
        state = 1;
        play();
    }

    public void setCurrentItem(PlaybackEntry entry) {
        // The replaced entry is kept as previousItem; the entry's kind name, or null when it has
        // no kind, is stored as the player origin.
        previousItem = currentItem;
        currentItem = entry;
        configStore.put(SessionKeys.playerOriginKey, entry.kind != null ? entry.kind.name : null);
    }

    /**
     * Blocked while no player is attached; the attempt is logged.
     */
    public static boolean isBlocked(PlaybackSession session, CastLogEvent event) {
        if (session.playerController.appPlayer == null) {
            session.playerController.errorLogger.logError(event, "No player");
            return true;
        }
        return false;
    }

    public static boolean isReady(PlaybackSession session) {
        return session.playerController.appPlayer != null && session.appManager.stateHolder.value == Constants2.THIRD;
    }

    public static boolean isSameVideo(PlaybackSession session, String videoId) {
        // With no current item, for example right after construction, the answer is false.
        return session.currentItem != null && session.currentItem.videoId.equals(videoId);
    }

    public static void resume(PlaybackSession session, boolean force) {
        session.play();
    }

    /**
     * The receiver's current entry becomes the cast item, and its video id is stored (removed when
     * there is none).
     */
    public static void save(PlaybackSession session) {
        PlaybackEntry entry = session.currentEntry;
        session.castItem = entry;
        // With no current entry, castItem and the stored video id become null while lastItem keeps
        // the last non-null entry: saving entry A and then nothing leaves lastItem at A.
        session.appInfo.videoId = entry != null ? entry.videoId : null;
        if (entry != null) {
            session.lastItem = entry;
        }
        session.configStore.put(SessionKeys.videoIdKey, entry != null ? entry.videoId : null);
    }

    /**
     * Tells the listeners that the session changed.
     */
    public static void refresh(PlaybackSession session) {
        for (Object listener : session.listeners.keySet()) {
            ((SessionCallbacks) listener).onSessionResumed();
        }
    }

    public static void commit(PlaybackSession session) {
        // Saving first means listeners told of the change already see the new castItem and stored
        // video id.
        save(session);
        refresh(session);
    }

    public static volatile PlaybackSession instance;
}
