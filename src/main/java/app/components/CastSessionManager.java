/*
 * Keeps the state of a cast session with devices that run the app. devices collects each device
 * discovery has found, connect makes one the active device with an idle player and the cast volume
 * level, and setCurrentItem moves the current entry to pendingItem before taking the new one.
 * Commands are JSON messages built by sendCommand and sent through the DialComms made in the
 * constructor, which is handed this manager. startPlayback marks the player ready and asks for
 * currentItem's video, so setCurrentItem must have been given a non-null entry first. The static
 * helpers read and write these public fields directly.
 */
package app.components;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Casting to TVs that run the app itself: the devices discovery found, the one connected, the
 * video it plays and its player's state, and the player commands sent to it.
 */
public final class CastSessionManager {
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads; nothing in this
     * class assigns it.
     */
    public static volatile CastSessionManager instance;

    public final InjectorContext injector;
    public final DeviceDiscovery discovery;
    public final DialComms comms;
    /**
     * Keyed by deviceId in insertion order: connect replaces an entry with the same id, while
     * isConnected only adds ids not yet present.
     */
    public final Map<String, InstalledAppDevice> devices = new LinkedHashMap<>();
    /**
     * Only the keys are used; notifyListeners casts each key to SessionCallbacks, so a key of any
     * other type fails with ClassCastException.
     */
    public final ConcurrentMap listeners = new ConcurrentHashMap();
    public InstalledAppDevice activeDevice;
    public PendingConnection connectionTask;
    public PlaybackEntry currentItem;
    public PlaybackEntry pendingItem;
    public String deviceId;
    public String playbackId;
    public String sessionKey;
    public Integer playerState;
    public Integer playbackState;
    public Integer volumeLevel;
    public int position;

    public CastSessionManager(InjectorContext injector, DeviceDiscovery discovery) {
        this.injector = injector;
        this.discovery = discovery;
        this.comms = new DialComms(this);
    }

    /**
     * False for null params or for params without a video id; nothing else about the video is
     * checked.
     */
    public boolean canPlay(VideoPlayerParams params) {
        return params != null && params.videoId != null;
    }

    public void setCurrentItem(PlaybackEntry entry) {
        // The previous entry becomes pending, so after calls with A then B, currentItem is B and
        // pendingItem is A; a null entry also clears playbackId.
        pendingItem = currentItem;
        currentItem = entry;
        playbackId = entry != null ? entry.videoId : null;
    }

    /**
     * Makes the device the active one, playing nothing yet.
     */
    public void connect(InstalledAppDevice device) {
        devices.put(device.deviceId, device);
        device.isActive = true;
        activeDevice = device;
        deviceId = device.deviceId;
        sessionKey = device.deviceId;
        volumeLevel = Constants2.CAST;
        playerState = Constants2.IDLE;
    }

    /**
     * Takes the devices discovery has found; true while a device is connected.
     */
    public static boolean isConnected(CastSessionManager manager) {
        // Locks the discovery object while iterating its found map, so other code that locks the
        // same object cannot change the map mid-loop.
        synchronized (manager.discovery) {
            for (InstalledAppDevice device : manager.discovery.found.values()) {
                if (!manager.devices.containsKey(device.deviceId)) {
                    manager.devices.put(device.deviceId, device);
                }
            }
        }
        return manager.activeDevice != null;
    }

    /**
     * Sends a player command to the active device as {"type": ..., "data": {cmd, params, ...}}.
     */
    public static ListenableFuture sendCommand(CastSessionManager manager, PlayerCommand command) {
        JSONObject message = new JSONObject();
        try {
            message.put("type", command.getType().value);
            message.put("name", command.getName());
            message.put("data", command.toJson());
        } catch (JSONException e) {
            // A failure to build the message is rethrown unchecked, so callers never get a future
            // for a partly built message.
            throw new IllegalStateException(e);
        }
        return manager.comms.send(message);
    }

    public static void startPlayback(CastSessionManager manager) {
        manager.playerState = Constants2.READY;
        // Needs currentItem to be set: a null currentItem throws NullPointerException here, after
        // playerState is already READY.
        sendCommand(manager, new NextVideoCommand("InstalledApp", manager.currentItem.videoId, null, true));
    }

    public static void notifyListeners(CastSessionManager manager) {
        // Each key gets onSessionResumed; the concurrent map lets listeners be added or removed
        // while this loop runs without ConcurrentModificationException.
        for (Object listener : manager.listeners.keySet()) {
            ((SessionCallbacks) listener).onSessionResumed();
        }
    }
}
