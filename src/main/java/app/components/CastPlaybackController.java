/*
 * Routes video playback control between two backends: a cast-route playback session held in
 * castManager and an installed-app session manager held in sessionManager. Most queries and
 * commands first resolve the active device with getActiveDevice, map it to a type with
 * getDeviceType, and then read from or send to the matching backend. With no active device, those
 * queries return null or a fixed constant, and play, pause and seek do nothing. Installed-app
 * commands run as futures whose failures are logged through LogFailureCallback on an executor
 * looked up from helper. The constructor lazily creates the shared CastSessionManager and
 * DeviceDiscovery singletons that sessionManager depends on.
 */
package app.components;

import com.facebook.video.chromecast.CastDevicesManager;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public final class CastPlaybackController {
    public final CastSessionManager sessionManager;
    /**
     * Provider used as the lookup context for the executor that runs LogFailureCallback for
     * installed-app commands.
     */
    public ScopedProvider helper;
    public static volatile CastPlaybackController instance;
    public final PlaybackSession castManager;
    private final SessionLoader castDeviceProvider;
    /**
     * Passed to every LogFailureCallback so that failures are tagged with this class.
     */
    public static final Class logClass = CastPlaybackController.class;

    /**
     * Builds the collaborators in dependency order: the session loader first, then the shared
     * CastSessionManager, then castManager from the loader. DeviceDiscovery must exist before
     * CastSessionManager because it is a constructor argument.
     */
    public CastPlaybackController(InjectorContext injector) {
        helper = new ScopedProvider(1, injector);
        castDeviceProvider = SessionLoader.load(injector);
        // Double-checked lazy creation. The unsynchronized test skips the lock once the singleton
        // exists. The check inside ScopeGuard.enter, run under the class lock, keeps two threads
        // from both creating it.
        if (CastSessionManager.instance == null) {
            synchronized (CastSessionManager.class) {
                ScopeGuard sessionGuard = ScopeGuard.enter(CastSessionManager.instance, injector);
                // If enter returns null, nothing is built here, and sessionManager takes whatever
                // CastSessionManager.instance holds at the end.
                if (sessionGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // Same double-checked pattern, nested, so that the discovery singleton is
                        // created at most once and before the session manager that takes it.
                        if (DeviceDiscovery.instance == null) {
                            synchronized (DeviceDiscovery.class) {
                                ScopeGuard deviceGuard = ScopeGuard.enter(DeviceDiscovery.instance, applicationInjector);
                                if (deviceGuard != null) {
                                    try {
                                        InjectorContext discoveryInjector = applicationInjector.getApplicationInjector();
                                        DeviceDiscovery.instance = new DeviceDiscovery(discoveryInjector);
                                    }
                                    finally {
                                        // Release runs in finally so that the guard is freed even
                                        // when the DeviceDiscovery constructor throws.
                                        deviceGuard.release();
                                    }
                                }
                            }
                        }
                        DeviceDiscovery device = DeviceDiscovery.instance;
                        CastSessionManager.instance = new CastSessionManager(applicationInjector, device);
                    }
                    finally {
                        sessionGuard.release();
                    }
                }
            }
        }
        sessionManager = CastSessionManager.instance;
        // castManager comes from the loader rather than a singleton field, so its lifetime is
        // whatever SessionLoader.get provides.
        castManager = ((PlaybackSession) castDeviceProvider.get());
    }

    /**
     * Returns the item currently on the remote device. For the cast session it falls back from
     * castItem to lastItem when castItem is null. For the installed app it is the manager's
     * currentItem.
     */
    private PlaybackEntry getCastMediaItem() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {

            case 0:
                PlaybackSession session = castManager;
                PlaybackEntry item = session.castItem;
                if (item == null) {
                    item = session.lastItem;
                    return item;
                }
                return item;
            case 1:
                CastSessionManager manager = sessionManager;
                return manager.currentItem;
            default:
                return null;
        }
    }

    /**
     * Returns the locally tracked item for the active backend: currentItem for the cast session,
     * pendingItem for the installed app. It is null when no device is active.
     */
    private PlaybackEntry getCurrentMediaItem() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                return session.currentItem;
            case 1:
                CastSessionManager manager = sessionManager;
                return manager.pendingItem;
            default:
                return null;
        }
    }

    /**
     * Classifies a device by runtime type. Any class other than CastRoute or InstalledAppDevice
     * makes checkState throw IllegalStateException, so the final NONE return after it is never
     * reached.
     */
    public static Integer getDeviceType(RouteProviderBase device) {
        if (device == null) {
            return Constants2.NONE;
        }
        else {
            if (device instanceof CastRoute) {
                return Constants2.CAST;
            }
            else {
                if (device instanceof InstalledAppDevice) {
                    return Constants2.INSTALLED_APP;
                }
                else {
                    Preconditions.checkState(false, "Unknown type of device passed in");
                    return Constants2.NONE;
                }
            }
        }
    }

    /**
     * Plain sum of both backends' device counts with no de-duplication. When the gatekeeper in
     * getAllDevices is on, this can exceed that list's size.
     */
    public final int getTotalDeviceCount() {
        PlaybackSession session = castManager;
        List device = session.getDevices();
        CastSessionManager manager = sessionManager;
        return device.size() + manager.devices.size();
    }

    /**
     * Prefers what the device is casting and falls back to the locally tracked item, so the result
     * is null only when both are null.
     */
    public final PlaybackEntry getMediaItem() {
        PlaybackEntry entry = getCastMediaItem();
        if (entry == null) {
            entry = getCurrentMediaItem();
        }
        return entry;
    }

    /**
     * A cast route takes precedence: an installed-app device counts only when no cast route is
     * active.
     */
    public final RouteProviderBase getActiveDevice() {
        CastRoute castRoute = castManager.deviceManager.activeRoute;
        if (castRoute != null) {
            return castRoute;
        }
        else {
            InstalledAppDevice installedAppDevice = sessionManager.activeDevice;
            if (installedAppDevice != null) {
                return installedAppDevice;
            }
            else {
                return null;
            }
        }
    }

    /**
     * Takes the cast controller's value when set, otherwise the installed-app manager's
     * volumeLevel. When both are unset it returns Constants2.CAST.
     */
    public final Integer getVolumeLevel() {
        PlaybackSession session = castManager;
        CastController controller = session.controller;
        Integer integer = controller.state.value;
        if (ValueUtil.isUnset(integer)) {
            CastSessionManager manager = sessionManager;
            integer = manager.volumeLevel;
            if (ValueUtil.isUnset(integer)) {
                return Constants2.CAST;
            }
            else {
                return integer;
            }
        }
        else {
            return integer;
        }
    }

    /**
     * With no active device this returns Constants2.INSTALLED_APP, not a backend value.
     */
    public final Integer getPlayerState() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                return session.getState();
            case 1:
                CastSessionManager manager = sessionManager;
                return manager.playerState;
            default:
                return Constants2.INSTALLED_APP;
        }
    }

    /**
     * For the cast session the id is read from appInfo.videoId, and for the installed app from
     * deviceId.
     */
    public final String getDeviceId() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                return session.appInfo.videoId;
            case 1:
                CastSessionManager manager = sessionManager;
                return manager.deviceId;
            default:
                return null;
        }
    }

    /**
     * Concatenates cast devices and installed-app devices. With the gatekeeper on, an
     * installed-app device is dropped only if it is active and its deviceId matches a cast device.
     * For example, with cast ids {A, B}, an active installed device with id A is skipped, an
     * inactive one with id B is kept, and an active one with id C is kept. With the gatekeeper
     * off, duplicates are not filtered.
     */
    public final List getAllDevices() {
        ArrayList allDevices = new ArrayList();
        CastSessionManager manager = sessionManager;
        boolean isGkEnabled = ((GatekeeperStore2) ServiceLocator.get(5, 9875, manager.injector)).isEnabled(284206576570109L);
        PlaybackSession session = castManager;
        List cast_devices = session.getDevices();
        if (isGkEnabled) {
            allDevices.addAll(cast_devices);
            HashSet set = new HashSet();
            session = castManager;
            // getDevices is called again here, so the id set reflects a second read of the cast
            // device list.
            for (final RouteProviderBase cast_device: (List<RouteProviderBase>) session.getDevices()) {
                set.add(cast_device.deviceId);
            }
            manager = sessionManager;
            ArrayList<InstalledAppDevice> installedDevices = new ArrayList<InstalledAppDevice>(manager.devices.values());
            for (InstalledAppDevice installedAppDevice : installedDevices) {
                // Skip installed-app devices already listed as cast devices
                if (installedAppDevice.isActive && set.contains(((RouteProviderBase) installedAppDevice).deviceId)) {
                    continue;
                }
                allDevices.add(installedAppDevice);
            }
        }
        else {
            allDevices.addAll(cast_devices);
            manager = sessionManager;
            allDevices.addAll(new ArrayList(manager.devices.values()));
        }
        return allDevices;
    }

    /**
     * Checks the installed-app side first, unlike getActiveDevice, which prefers the cast route.
     * If an installed-app device is active, the cast session is left untouched.
     */
    public final void disconnect() {
        PlaybackSession session;
        session = castManager;
        CastSessionManager manager = sessionManager;
        if (manager.activeDevice != null) {
            PendingConnection connection = manager.connectionTask;
            // Chain: wait for the pending connection, or a submitted TrueCallable when there is
            // none. Then map it through SessionMapper, then run DisconnectCallback asynchronously,
            // and log any failure as clickDisconnect().
            FutureUtil.addCallback(
                    Futures.transformAsync(
                            Futures.transform(
                                    connection != null ? connection.getFuture() : ((ExecutorLifecycle) ServiceLocator.get(10, 34305, manager.injector)).submit(new TrueCallable()),
                                    new SessionMapper(manager), (ExecutorLifecycle) ServiceLocator.get(10, 34305, manager.injector)),
                            new DisconnectCallback(manager), (ExecutorLifecycle) ServiceLocator.get(10, 34305, manager.injector)),
                    new LogFailureCallback(logClass, "clickDisconnect()"), (ExecutorLifecycle) ServiceLocator.get(0, 34305, helper));
        }
        else {
            CastController controller = session.controller;
            // The cast controller is told to disconnect only when its state value is set.
            if (!ValueUtil.isUnset(controller.state.value)) {
                controller.disconnect(true);
            }
        }
    }

    /**
     * Connects right away when connectivity reports connected. Otherwise it schedules a
     * CastDevicesRefreshTask on the device manager's executor. Either way it then refreshes
     * installed-app devices.
     */
    public final void startCasting() {
        PlaybackSession session = castManager;
        CastDevicesManager devicesManager = session.deviceManager;
        if (devicesManager.connectivity.isConnected()) {
            devicesManager.connect();
        }
        else {
            devicesManager.executor.execute(new CastDevicesRefreshTask(devicesManager));
        }
        refreshDevices();
    }

    /**
     * Delegates entirely to CastSessionManager.isConnected, and the boolean result is dropped.
     */
    public final void refreshDevices() {
        CastSessionManager.isConnected(sessionManager);
    }

    public final void pause() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                // If the session reports the pause event as blocked, nothing is sent.
                if (!PlaybackSession.isBlocked(session, CastLogEvent.VideoCastManager_Pause)) {
                    CastAppPlayer player = session.playerController.appPlayer;
                    int state = player.state;
                    // A state other than 6 is only logged. The player is still moved to state 7,
                    // and the pause message is sent regardless.
                    if (state != 6) {
                        ErrorLogger logger = player.controller.errorLogger;
                        String s = StringUtil2.concat("Incorrect state: ", state);
                        logger.logError(CastLogEvent.FbAppPlayer_Pause, s);
                    }
                    CastAppPlayer.setState(player, 7, true);
                    CastAppPlayer.sendMessage(player, "experience_command", player.currentExperience, "{\"cmd\":\"pause_video\"}", new PauseResultCallback(player));
                    return;
                }
                return;
            case 1:
                CastSessionManager manager = sessionManager;
                // Fire-and-forget. Only failures are observed, through the logging callback.
                FutureUtil.addCallback(CastSessionManager.sendCommand(manager, new PauseCommand("InstalledApp")), new LogFailureCallback(logClass, "pause()"), (ExecutorLifecycle) ServiceLocator.get(0, 34305, helper));
                return;
            default:
                return;
        }
    }

    public final void play() {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                session.play();
                return;
            case 1:
                CastSessionManager manager = sessionManager;
                FutureUtil.addCallback(CastSessionManager.sendCommand(manager, new PlayCommand("InstalledApp")), new LogFailureCallback(logClass, "play()"), (ExecutorLifecycle) ServiceLocator.get(0, 34305, helper));
                return;
            default:
                return;
        }
    }

    /**
     * i is a position in milliseconds. Both backends receive seconds: for example, 90500 becomes
     * 90.5.
     */
    public final void seek(int i) {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                long positionMs = (long) i;
                if (!PlaybackSession.isBlocked(session, CastLogEvent.VideoCastManager_Seek)) {
                    CastAppPlayer player = session.playerController.appPlayer;
                    double position = (double) positionMs;
                    double seconds = position / 1000.0;
                    int state = player.state;
                    // Seeking is expected in state 6 or 7. Any other state is logged, but the seek
                    // still proceeds.
                    if (state != 6 && state != 7) {
                        ErrorLogger logger = player.controller.errorLogger;
                        String s = StringUtil2.concat("Incorrect state: ", state);
                        logger.logError(CastLogEvent.FbAppPlayer_Seek, s);
                    }
                    JSONObject command = new JSONObject();
                    try {
                        command.put("cmd", "seek_video");
                        JSONObject paramsObject = new JSONObject();
                        paramsObject.put("position", seconds);
                        command.put("params", paramsObject);
                    }
                    catch (JSONException ex) {
                        player.controller.errorLogger.reportBadState(CastLogEvent.FbAppPlayer_Seek, ex);
                    }
                    CastAppPlayer.sendMessageJson(player, "experience_command", player.currentExperience, command, new SeekResultCallback(player));
                    // The requested position in milliseconds is recorded only after the message is
                    // sent. When the event is blocked, it is left unchanged.
                    session.pendingPosition = positionMs;
                    return;
                }
                return;
            case 1:
                CastSessionManager manager = sessionManager;
                // The millisecond position is stored before the command is sent, so it is set even
                // if the command later fails.
                manager.position = i;
                FutureUtil.addCallback(CastSessionManager.sendCommand(manager, new SeekCommand("InstalledApp", ((double) i) / 1000.0)), new LogFailureCallback(logClass, "seek(position=%s)", i), (ExecutorLifecycle) ServiceLocator.get(0, 34305, helper));
                return;
            default:
                return;
        }
    }

    /**
     * The listener is registered with both backends so that it receives events whichever one
     * becomes active. The manager keeps listeners as map keys, so registering again does not add a
     * duplicate there.
     */
    public final void registerListener(SessionCallbacks listener) {
        PlaybackSession session = castManager;
        session.addListener(listener);
        sessionManager.listeners.put(listener, true);
    }

    /**
     * Returns true if either backend can play the params. The installed-app manager is consulted
     * only when the cast session refuses.
     */
    public final boolean prepareVideo(VideoPlayerParams params) {
        PlaybackSession session = castManager;
        if (!session.canPlay(params)) {
            CastSessionManager manager = sessionManager;
            boolean canPlay = manager.canPlay(params);
            if (!canPlay) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when playback was started or resumed, and false when the active backend is not
     * ready, cannot play the params, or there is no active device.
     */
    public final boolean playVideo(PlaybackEntry entry, VideoPlayerParams params, boolean force) {
        Integer deviceType = CastPlaybackController.getDeviceType(getActiveDevice());
        switch (deviceType) {
            case 0:
                PlaybackSession session = castManager;
                // Requires a ready session, a set controller state, and playable params. Otherwise
                // the cast path returns false without side effects.
                if (PlaybackSession.isReady(session) && ValueUtil.isSet(session.controller.state.value) && session.canPlay(params)) {
                    // Without force, keep the previously loaded video playing
                    if (!force && session.getState() != Constants2.NONE) {
                        PlaybackEntry previous = session.previousItem;
                        if (previous != null && PlaybackSession.isSameVideo(session, previous.videoId)) {
                            return false;
                        }
                    }
                    String videoId = entry.videoId;
                    // If the requested video is already loaded, it is only resumed, and only if
                    // not already PLAYING. It is not reloaded.
                    if (PlaybackSession.isSameVideo(session, videoId)) {
                        if (session.getState() != Constants2.PLAYING) {
                            session.play();
                        }
                        return true;
                    }
                    // For a new video: set the state machine, load it on the player with the
                    // active route's display name and receiver id (null when no route), record it
                    // as current, and resume only when a cast item already exists.
                    session.stateMachine.setState(Constants2.CAST);
                    RouteProviderBase device = session.deviceManager.activeRoute;
                    session.playerController.load(false, videoId, entry.extra, device != null ? device.getDisplayName() : null, device != null ? device.getReceiverId() : null);
                    session.setCurrentItem(entry);
                    if (session.castItem != null) {
                        PlaybackSession.resume(session, false);
                    }
                    return true;
                }
                return false;
            case 1:
                CastSessionManager manager = sessionManager;
                // The installed-app path requires a connected manager, a set volumeLevel, and
                // playable params.
                if (CastSessionManager.isConnected(manager) && ValueUtil.isSet(manager.volumeLevel) && manager.canPlay(params)) {
                    PlaybackEntry current = manager.currentItem;
                    // Matching compares currentItem's videoId with the entry's id. A null
                    // currentItem counts as a different video.
                    boolean equals = current != null ? current.videoId.equals(entry.videoId) :
                            false;
                    if (equals) {
                        Integer state = manager.playerState;
                        if (state != Constants2.READY) {
                            // Unlike play(), this command has no failure callback attached.
                            CastSessionManager.sendCommand(manager, new PlayCommand("InstalledApp"));
                        }
                        return true;
                    }
                    else
                    {
                        // The current item is set before the session task runs and playback
                        // starts, so both see the new entry.
                        manager.setCurrentItem(entry);
                        AsyncTaskRunner taskRunner = (AsyncTaskRunner) ServiceLocator.get(0, 24946, manager.injector);
                        CastSessionTask sessionTask = new CastSessionTask(manager);
                        taskRunner.execute(sessionTask);
                        CastSessionManager.startPlayback(manager);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * getCurrentMediaItem is called up to three times, and each call re-resolves the active
     * device. A null item or null videoId yields false.
     */
    public final boolean isCurrentVideo(String videoId) {
        if (getCurrentMediaItem() != null && getCurrentMediaItem().videoId != null) {
            return getCurrentMediaItem().videoId.equals(videoId);
        }
        return false;
    }

    /**
     * Same check against the item on the remote device, using getCastMediaItem. A null item or
     * null videoId yields false.
     */
    public final boolean isCastingVideo(String videoId) {
        if (getCastMediaItem() != null && getCastMediaItem().videoId != null) {
            return getCastMediaItem().videoId.equals(videoId);
        }
        return false;
    }
}
