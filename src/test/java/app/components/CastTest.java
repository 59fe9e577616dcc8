/*
 * Robolectric tests that drive CastPlaybackController through route discovery, the receiver
 * handshake, playback commands and receiver messages, plus the route controllers, player commands
 * and device wrappers below it. Each test starts from cleared static instances and the same two
 * config values, then reads outgoing traffic by index from the service's or the comms' sent list,
 * so the order in which commands are issued decides which index each assertion reads.
 * connectCastRoute is the shared path to a launched experience: start casting, add one route,
 * select it, then answer the version and launch messages.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.cast.CastServiceStandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Every message delivered to the receiver side uses the playback session's namespace.
     */
    private static final String NS = PlaybackSession.NAMESPACE;
    private ServiceLocator injector;
    private CastPlaybackController controller;

    @Before
    public void setUp() {
        // These statics would otherwise carry a router, session manager, discovery or last service
        // from one test into the next, and a later addRoute would reach a stale router.
        CastMediaRouter.globalRouter = null;
        CastSessionManager.instance = null;
        DeviceDiscovery.instance = null;
        CastServiceStandIn.last = null;
        injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // Both config values are set before the controller is fetched; the Cast test later expects
        // "app42" as the running application id.
        GatekeeperStore2 config = ServiceLocator.getSingleton(9875, injector);
        config.set(844828657713184L, "app42");
        config.set(844828657778721L, "app42");
        controller = ServiceLocator.get(0, 49325, injector);
    }

    /**
     * A route counts as Cast only through the CastDevice under the Cast extra key and the Cast
     * category; capabilities pass through, and the device list test shows 1 accepted and 4 not.
     */
    private static RouteInfo route(String id, String deviceId, int capabilities) {
        Bundle extras = new Bundle();
        extras.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE", new CastDevice(deviceId, "10.0.0.2", "TV " + id, "model", "1", 8009, List.of(), capabilities, 0, null, null, 0, null, null, null));
        return new RouteInfo(id, "TV " + id, List.of("com.google.android.gms.cast.CATEGORY_CAST"), extras);
    }

    /**
     * Router callbacks and receiver replies are posted to the main looper, so a test only sees
     * their effects after this runs the queued tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the routes, selects the first: connected, receiver app launched, experience launched. */
    private CastServiceStandIn connectCastRoute() throws Exception {
        // startCasting creates the global router that addRoute needs, so it must come first.
        controller.startCasting();
        CastMediaRouter.globalRouter.addRoute(route("r1", "dev1", 1));
        idle();
        ((CastRoute) controller.getAllDevices().get(0)).registerRoute(null);
        idle();
        CastServiceStandIn service = CastServiceStandIn.last;
        // The version reply reports no running experience, which lets the launch that sent index 1
        // holds go ahead; the launch reply then names target exp1.
        service.deliver(NS, "{\"type\":\"version_response\",\"data\":{\"success\":true,\"currently_running_experience\":\"none\"}}");
        idle();
        service.deliver(NS, "{\"type\":\"launch_response\",\"data\":{\"success\":true,\"target\":\"exp1\"}}");
        idle();
        return service;
    }

    /**
     * optJSONObject yields null when the message has no object under "data".
     */
    private static JSONObject data(String message) throws Exception {
        return new JSONObject(message).optJSONObject("data");
    }

    @Test
    public void devicesListSupportedCastRoutesAndInstalledApps() {
        controller.startCasting();
        CastMediaRouter.globalRouter.addRoute(route("r1", "dev1", 1));
        CastMediaRouter.globalRouter.addRoute(route("r2", "__cast_nearby__:dev2", 1));
        CastMediaRouter.globalRouter.addRoute(route("r3", "dev3", 4));
        idle();
        DeviceDiscovery.instance.deviceFound(new InstalledAppDevice("tv1", "Den TV", false));
        // The installed app found by discovery appears only after this refresh.
        controller.refreshDevices();

        List devices = controller.getAllDevices();
        assertEquals(2, devices.size());
        assertEquals("r1", ((RouteProviderBase) devices.get(0)).deviceId);
        assertEquals("tv1", ((RouteProviderBase) devices.get(1)).deviceId);
        assertNull(controller.getActiveDevice());
    }

    @Test
    public void aRemovedRouteIsNoLongerADevice() {
        controller.startCasting();
        RouteInfo tv = route("r1", "dev1", 1);
        CastMediaRouter.globalRouter.addRoute(tv);
        idle();
        assertEquals(1, controller.getAllDevices().size());
        CastMediaRouter.globalRouter.removeRoute(tv);
        idle();
        assertTrue(controller.getAllDevices().isEmpty());
    }

    @Test
    public void castRoutePlaybackSendsExperienceCommands() throws Exception {
        // After the handshake the store keeps session-1, route r1 and target exp1, and the
        // application manager's state is THIRD.
        CastServiceStandIn service = connectCastRoute();
        assertEquals("app42", service.runningApplicationId);
        assertTrue(service.sent.get(1).contains("\"type\":\"launch\""));
        assertTrue(service.sent.get(1).contains("SharedStrings_104"));
        // The launch keeps its session and route.
        ConfigStore store = ConfigStore.getInstance(injector);
        assertEquals("session-1", store.preferences.getString(SessionKeys.sessionIdKey, null));
        assertEquals("r1", store.preferences.getString(SessionKeys.routeIdKey, null));
        assertEquals("exp1", store.preferences.getString(SessionKeys.experienceTargetKey, null));
        assertEquals(Constants2.THIRD, CastApplicationManager.instance.stateHolder.value);

        // Sent index 2 is the load; the play at index 3 only appears after the receiver's
        // successful command_result, and it carries the experience target.
        assertTrue(controller.playVideo(new PlaybackEntry("v1", null, null), new VideoPlayerParams("v1", false), true));
        idle();
        assertEquals("load_video", data(service.sent.get(2)).getString("cmd"));
        service.deliver(NS, "{\"type\":\"command_result\",\"data\":{\"success\":true}}");
        idle();
        assertEquals("play_video", data(service.sent.get(3)).getString("cmd"));
        assertEquals("exp1", new JSONObject(service.sent.get(3)).getString("target"));

        // A play status arrives first, so pause sends pause_video at index 4.
        service.deliver(NS, "{\"type\":\"status_update\",\"data\":{\"state\":\"play\",\"position\":1.5}}");
        idle();
        controller.pause();
        assertEquals("pause_video", data(service.sent.get(4)).getString("cmd"));
        // The seek takes milliseconds and sends seconds: 2500 ms becomes position 2.5.
        controller.seek(2500);
        JSONObject seek = data(service.sent.get(5));
        assertEquals("seek_video", seek.getString("cmd"));
        assertEquals(2.5, seek.getJSONObject("params").getDouble("position"), 0);
        // Asking again for the paused video resumes it.
        assertTrue(controller.playVideo(new PlaybackEntry("v1", null, null), new VideoPlayerParams("v1", false), true));
        // The same video while paused sends play_video rather than a new load_video.
        assertEquals("play_video", data(service.sent.get(6)).getString("cmd"));
    }

    @Test
    public void disconnectLeavesNoActiveDevice() throws Exception {
        connectCastRoute();
        // disconnect posts its work, so idle must run before the active device is checked.
        controller.disconnect();
        idle();
        assertNull(controller.getActiveDevice());
    }

    @Test
    public void installedAppPlaybackSendsPlayerCommands() throws Exception {
        // Installed-app devices skip the router and talk through manager.comms, where the first
        // command is next_video instead of load_video.
        CastSessionManager manager = controller.sessionManager;
        manager.connect(new InstalledAppDevice("tv1", "Den TV", false));
        assertTrue(controller.playVideo(new PlaybackEntry("v1", null, null), new VideoPlayerParams("v1", false), true));
        controller.pause();
        controller.seek(2500);
        idle();

        assertEquals("next_video", new JSONObject(manager.comms.sent.get(0)).getJSONObject("data").getString("cmd"));
        // Commands are wrapped in an experience_command message with the command under data.cmd.
        JSONObject pause = new JSONObject(manager.comms.sent.get(1));
        assertEquals("experience_command", pause.getString("type"));
        assertEquals("pause_video", pause.getJSONObject("data").getString("cmd"));
        JSONObject seek = new JSONObject(manager.comms.sent.get(2)).getJSONObject("data");
        assertEquals(2.5, seek.getJSONObject("params").getDouble("position"), 0);
        // The manager keeps the seek position in milliseconds while the message carries 2.5
        // seconds.
        assertEquals(2500, manager.position);
    }

    @Test
    public void theStoredRouteIsRejoinedAndAnUnknownSessionReportedAndStopped() {
        ((GatekeeperStore2) ServiceLocator.getSingleton(9875, injector)).set(281878704095736L, true);
        ConfigStore.getInstance(injector).put(SessionKeys.sessionIdKey, "old-session");
        ConfigStore.getInstance(injector).put(SessionKeys.routeIdKey, "r1");
        // The clock moves 31 seconds forward before casting starts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        controller.startCasting();
        CastMediaRouter.globalRouter.addRoute(route("r1", "dev1", 1));
        idle();

        // The failed join leaves no running application, disconnects the service, reports error
        // 2005 from the join and sets the state back to FIRST.
        assertNull(CastServiceStandIn.last.runningApplicationId);
        assertTrue(CastServiceStandIn.last.disconnected);
        assertTrue(ErrorReporter.getInstance(injector).reports.get(0).startsWith("2005: CastApplicationManager.launch:join"));
        assertEquals(Constants2.FIRST, CastApplicationManager.instance.stateHolder.value);
    }

    @Test
    public void receiverStateMessagesUpdateThePlayer() throws Exception {
        connectCastRoute();
        PlaybackSession session = controller.castManager;
        CastAppPlayer player = session.playerController.appPlayer;
        assertTrue(controller.playVideo(new PlaybackEntry("v7", FooterKind.of("feed", null), null), new VideoPlayerParams("v7", false), true));
        // The experience state maps to player state 7, and positions in seconds become
        // milliseconds by truncation: 3.2489 s gives 3248 ms, 60 s gives 60000 ms.
        player.messageListener.onMessageReceived(null, NS, "{\"type\":\"experience_state\",\"data\":{\"success\":true,\"experience_specific_state\":"
                + "{\"playing_video_id\":\"v7\",\"estimated_play_state\":\"paused\",\"estimated_position\":3.2489,\"estimated_duration\":60}}}");
        assertEquals(7, player.state);
        assertEquals("v7", session.currentEntry.videoId);
        assertEquals(3248, session.currentEntry.positionMs);
        assertEquals(60000, session.currentEntry.durationMs);
        assertTrue(controller.isCastingVideo("v7"));
        // getDeviceId here returns the id of the video being cast.
        assertEquals("v7", controller.getDeviceId());
        // A status without a position keeps the last one.
        player.messageListener.onMessageReceived(null, NS, "{\"type\":\"status_update\",\"data\":{\"state\":\"paused\"}}");
        assertEquals(3.2489, player.position, 0);

        // A message without data is only logged; the state stays.
        player.messageListener.onMessageReceived(null, NS, "{\"type\":\"status_update\"}");
        assertEquals(7, player.state);
        // The last error logger entry is the one from the message listener.
        assertTrue(session.playerController.errorLogger.entries.get(session.playerController.errorLogger.entries.size() - 1).startsWith("FbAppPlayer_OnMessageReceived"));
    }

    @Test
    public void installedAppEventsUpdateTheCurrentVideo() throws Exception {
        CastSessionManager manager = controller.sessionManager;
        manager.connect(new InstalledAppDevice("tv1", "Den TV", false));
        // The current item must be set before events arrive, since they update it.
        manager.setCurrentItem(new PlaybackEntry("v1", null, "tv1"));
        // Position 12.5 s and duration 90 s land on pendingItem as 12500 and 90000 ms, the
        // "paused" state gives FOURTH, and channel_next_video makes v2 the current item.
        manager.comms.receive(new JSONObject("{\"type\":\"status_update\",\"data\":{\"position\":12.5,\"state\":\"paused\"}}"));
        manager.comms.receive(new JSONObject("{\"type\":\"duration_change\",\"data\":{\"duration\":90}}"));
        manager.comms.receive(new JSONObject("{\"type\":\"channel_next_video\",\"data\":{\"next_video_id\":\"v2\"}}"));
        assertEquals("v2", manager.currentItem.videoId);
        assertEquals(12500, manager.pendingItem.positionMs);
        assertEquals(90000, manager.pendingItem.durationMs);
        assertEquals(Constants2.FOURTH, manager.playbackState);
        // An unknown event type parses to null.
        assertNull(EventParser.parse(new JSONObject("{\"type\":\"unknown\"}")));
        // session_ended clears the current item.
        manager.comms.receive(new JSONObject("{\"type\":\"session_ended\"}"));
        assertNull(manager.currentItem);
    }

    @Test
    public void routeControllersCreateAndReleaseTheirControllers() {
        Provider provider = new Provider("tv.app");
        Connection connection = provider.connect();
        RouteController route = new RouteController(provider, "r1", "g1");
        route.connected = true;
        route.pendingVolume = 5;
        route.attach(connection);
        assertEquals(3, connection.sent.get(0).what);
        assertEquals("r1", connection.sent.get(0).getData().getString("routeId"));
        assertEquals(5, connection.sent.get(1).what);
        assertEquals(5, connection.sent.get(2).getData().getInt("volume"));
        assertEquals(0, route.pendingVolume);
        // Detaching sends message 4 and resets the controller id to 0.
        route.detach();
        assertEquals(4, connection.sent.get(3).what);
        assertEquals(0, route.getControllerId());

        DynamicGroupController group = new DynamicGroupController(provider, "m1");
        group.attach(connection);
        // The group's create request is at index 4; its arg1 is the request id under which the
        // reply callback is registered, and the reply's routeId becomes the group's route.
        int requestId = connection.sent.get(4).arg1;
        Bundle reply = new Bundle();
        reply.putString("routeId", "dyn1");
        connection.callbacks.get(requestId).applyBundle(reply);
        assertEquals("dyn1", group.routeId);
        List[] changed = new List[1];
        group.callback = (controller, routes) -> changed[0] = routes;
        new GroupChangeNotifyTask(group, List.of("a")).run();
        assertEquals(List.of("a"), changed[0]);

        // Releasing a connection other than the provider's current one leaves it in place; only
        // the matching connection clears it.
        new ConnectionReleaseTask(new Connection(provider)).run();
        assertEquals(connection, provider.connection);
        new ConnectionReleaseTask(connection).run();
        assertNull(provider.connection);
    }

    @Test
    public void playerCommandsAndDevicesFollowTheirRules() throws Exception {
        // The next-video payload is the video id and 1500 ms becomes position 1.5; a plain play
        // command has no payload.
        JSONObject next = new NextVideoCommand("InstalledApp", "v9", new NextVideoCommand.Position(1500), false).toJson();
        assertEquals("v9", next.getString("payload"));
        assertEquals(1.5, next.getJSONObject("params").getDouble("position"), 0);
        assertFalse(new PlayCommand("x").toJson().has("payload"));

        // The "__cast_nearby__:" prefix is stripped from the id, leaving "abc", and such a device
        // is not a Cast device; with capabilities 5, capability 5 holds and 2 does not.
        CastDeviceWrapper nearby = new CastDeviceWrapper(new CastDevice("__cast_nearby__:abc", null, null, null, null, 0, null, 5, 0, null, null, 0, null, null, null));
        assertEquals("abc", nearby.getDeviceId());
        assertFalse(nearby.isCastDevice());
        assertTrue(nearby.hasCapability(5));
        assertFalse(nearby.hasCapability(2));

        try {
            // A namespace with nothing after the "urn:x-cast:" prefix is rejected.
            Namespaces.validate("urn:x-cast:");
            throw new AssertionError("empty namespace accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aNewerLaunchSupersedesThePendingOne() throws Exception {
        CastServiceStandIn service = connectCastRoute();
        // The client is reached through the session's handle and the connection registered under
        // the default options.
        CastClientImpl client = (CastClientImpl) ((CastClientHandle) controller.castManager.sessionState.client).connection.getClient(CastStatics.defaultOptions);
        LaunchCommand first = new LaunchCommand(null, "a", null);
        CastClientImpl.setLaunchCallback(client, first);
        // Setting a second launch callback completes the first with status 2002.
        CastClientImpl.setLaunchCallback(client, new LaunchCommand(null, "b", null));
        assertEquals(2002, first.getResult().getStatus().A00);

        // Disconnecting the client disconnects the service and leaves the client not ready.
        client.disconnect();
        assertTrue(service.disconnected);
        assertFalse(CastClientImpl.isReady(client));
    }
}
