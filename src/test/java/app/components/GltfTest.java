/*
 * Drives the 3D scene pipeline under Robolectric. GltfDownloadManager fetches a model from a file
 * URL, decompresses zstd, reuses a cached copy per asset id and reports through a
 * FileDownloadCallback. GLTFSceneLayoutView loads the model and texture into the GltfRenderer, and
 * camera controllers turn pan gestures into an orientation. Gyro, touch and preview events go to
 * the "analytics" log tag and to the performance logger. Before each test setUp fetches the
 * ServiceLocator and sets a gatekeeper entry, and files are served from a TemporaryFolder as file
 * URIs.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.gltf.GLTFCameraOrientation;
import com.facebook.gltf.GltfRenderSession;
import com.facebook.gltf.Photo3DCameraControl;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.github.luben.zstd.Zstd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GltfTest {
    private static final String SCENE = "glTF binary scene";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private ServiceLocator injector;

    @Before
    public void setUp() {
        injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        ((GatekeeperStore2) ServiceLocator.getSingleton(9875, injector)).set(563950680801864L, 10L);
    }

    /**
     * Writes the body to a new file in the temporary folder and returns its file URI, which the
     * code under test downloads like a remote URL; the rule deletes the folder after each test.
     */
    private String served(String name, byte[] body) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), body);
        return file.toURI().toString();
    }

    /** A scene view shown in an activity's window, as the feed shows it. */
    private static GLTFSceneLayoutView shownView() {
        // setup() moves the activity through create, start and resume, so the view set as content
        // sits in a visible window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GLTFSceneLayoutView view = new GLTFSceneLayoutView(activity);
        activity.setContentView(view);
        return view;
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and idling the main looper each round, giving
     * background work about five seconds; on timeout it returns quietly and leaves the failure to
     * the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Records what a download reports. */
    private static final class Outcome implements FileDownloadCallback {
        String path;
        Throwable error;

        @Override
        public void onError(Throwable th) {
            error = th;
        }

        @Override
        public void onFileDownloaded(String key, GraphQLAsset3DCategory category, String path, Asset3DInfoBuilder info) {
            this.path = path;
        }
    }

    private Outcome download(String assetId, String url, GraphQLAsset3DCompressor compressor) {
        Outcome outcome = new Outcome();
        GltfDownloadManager manager = new GltfDownloadManager(injector);
        Asset3DInfoBuilder info = new Asset3DInfoBuilder(0, assetId, "story1");
        // Callers read the outcome right after this returns, with no waiting, so in this setup the
        // download has reported through the callback before downloadAsset returns.
        GltfDownloadManager.downloadAsset(manager, new CompressedSceneHolder(new GltfDownloadParams(assetId, url, compressor, GraphQLAsset3DCategory.A02, info, outcome)), true);
        return outcome;
    }

    @Test
    public void aModelIsFetchedDecompressedAndThenServedFromTheCache() throws Exception {
        // Compresses the scene with zstd, serves it, and turns the URI back into a File so it can
        // be deleted before the second download.
        File source = new File(new java.net.URI(served("m.zst", Zstd.compress(SCENE.getBytes(StandardCharsets.UTF_8)))));
        Outcome first = download("1234567890", source.toURI().toString(), GraphQLAsset3DCompressor.ZSTD);
        assertEquals(SCENE, new String(Files.readAllBytes(new File(first.path).toPath()), StandardCharsets.UTF_8));
        MetricsEvent metric = ((MetricsLogger) ServiceLocator.getSingleton(9815, injector)).events.get(0);
        // The logged duration is seconds with two decimals and an " s" suffix, such as "0.12 s".
        assertTrue(metric.value.matches("\\d+\\.\\d\\d s"));

        // Deleting the source before the second download shows that the same path is served from
        // the cache for this asset id and is not fetched again.
        source.delete();
        Outcome second = download("1234567890", source.toURI().toString(), GraphQLAsset3DCompressor.ZSTD);
        assertEquals(first.path, second.path);
    }

    @Test
    public void aMissingOrUnsupportedModelIsReportedAsAnError() throws Exception {
        // A URL to a file that does not exist gives an IOException through onError and leaves path
        // null.
        Outcome missing = download("111111", new File(folder.getRoot(), "none.glb").toURI().toString(), GraphQLAsset3DCompressor.NONE);
        assertNull(missing.path);
        assertTrue(missing.error instanceof java.io.IOException);

        // An unrecognized compressor value is rejected with an "Invalid file format" message even
        // though the file exists.
        Outcome unsupported = download("222222", served("u.glb", new byte[] {1}), GraphQLAsset3DCompressor.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        assertTrue(unsupported.error.getMessage().startsWith("Invalid file format"));
    }

    @Test
    public void aModelThatIsNotZstandardDataIsReportedAsAnError() throws Exception {
        // Plain bytes served as zstd fail to decompress and are reported as an IOException with no
        // path.
        Outcome corrupt = download("777777", served("c.zst", SCENE.getBytes(StandardCharsets.UTF_8)), GraphQLAsset3DCompressor.ZSTD);
        assertNull(corrupt.path);
        assertTrue(corrupt.error instanceof java.io.IOException);
    }

    @Test
    public void aSceneViewLoadsItsModelAndTextureIntoTheRenderer() throws Exception {
        GLTFSceneLayoutView view = shownView();
        String model = served("scene.glb", SCENE.getBytes(StandardCharsets.UTF_8));
        String texture = served("tex.png", new byte[] {7, 7});
        // Opens an uncompressed scene with a two-byte texture; the status already reads loading
        // before any download finishes.
        GLTFSceneLayoutView.openAsset(view, new GraphQLObjectWithAsset3D("333333", model, texture, GraphQLAsset3DCompressor.NONE, GraphQLAsset3DCategory.A00), "feed", false);
        assertEquals("Loading 3D scene", view.statusView.getText().toString());
        await(() -> view.layoutShown);

        // Once the layout shows, the render session holds local paths whose contents match the
        // served scene and the two texture bytes, and the view is loaded at progress 100.
        GltfRenderSession session = GltfSessionHolder.getSession(view.renderer.session);
        assertEquals(SCENE, new String(Files.readAllBytes(new File(session.scenePath).toPath()), StandardCharsets.UTF_8));
        assertEquals(2, new File(session.texturePath).length());
        assertEquals(GLTFSceneLayoutView.STATE_LOADED, view.state);
        assertEquals(100, view.progress);
    }

    @Test
    public void aFailedSceneDownloadShowsTheErrorAndATapRetries() throws Exception {
        GLTFSceneLayoutView view = shownView();
        String missing = new File(folder.getRoot(), "gone.glb").toURI().toString();
        // A missing model file with no texture makes the download fail.
        GLTFSceneLayoutView.openAsset(view, new GraphQLObjectWithAsset3D("444444", missing, null, GraphQLAsset3DCompressor.NONE, GraphQLAsset3DCategory.A02), "feed", false);
        await(() -> Constants2.ERROR_STATE.equals(view.state));
        assertTrue(view.statusView.getText().toString().startsWith("Could not load the 3D scene"));
        // The failure is also logged under the "analytics" tag as a download-failed event.
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("gltf_scene_file_download_failed")));

        // Tapping the view after the error starts a new load.
        view.performClick();
        assertEquals(GLTFSceneLayoutView.STATE_LOADING, view.state);
    }

    @Test
    public void theRendererFitsTheFieldsOfViewAndDrawsEachFrame() {
        Photo3DCameraController control = new Photo3DCameraController(RuntimeEnvironment.getApplication());
        CameraSetup camera = new CameraSetup(control);
        GltfRenderer renderer = new GltfRenderer(true, true, camera);
        renderer.createSession();
        renderer.ready = true;
        renderer.setViewportSize(1080, 1920);

        Photo3DCameraControl native3d = Photo3DCameraController.getControl(control);
        assertEquals(0.9f, native3d.vFov, 1e-6);
        // The vertical field of view is 0.9 rad, and the horizontal one follows from the 1080 by
        // 1920 viewport: 2 atan(tan(0.45) × 540 / 960) is about 0.53 rad.
        assertEquals(2 * Math.atan(Math.tan(0.45) * 540 / 960), native3d.hFov, 1e-5);
        assertEquals(-1f, native3d.boundingBox[0], 0);

        // A pan is applied to the camera orientation before drawing, so the drawn frame must carry
        // that orientation's cx as its first camera coordinate.
        control.panMove2(0.5f, 0.25f);
        control.update2(camera.orientation, 0);
        renderer.onDrawFrame(null, null, null);
        GltfRenderSession session = GltfSessionHolder.getSession(renderer.session);
        assertEquals(1, session.frames);
        assertEquals(1080, session.lastWidth);
        assertEquals((float) camera.orientation.cx, session.cameraPosition[0], 0);
        // Releasing marks the session released and clears the renderer's reference to it.
        renderer.releaseSession();
        assertTrue(session.released);
        assertNull(renderer.session);
    }

    @Test
    public void touchTurnsTheCameraAndLogsTheGesture() {
        TurntableCameraController turntable = new TurntableCameraController(RuntimeEnvironment.getApplication());
        turntable.setUpdateListener(new Asset3DInfoBuilder(0, "555555", null));
        turntable.panStart2();
        turntable.panMove2(0.5f, 0.25f);
        turntable.panEnd2(0, 0);
        GLTFCameraOrientation orientation = new GLTFCameraOrientation();
        turntable.update2(orientation, 0);
        assertEquals(0.5f, turntable.getYaw2(), 0);
        assertEquals(0f, turntable.getPitch2(), 0);
        // A pan of (0.5, 0.25) between panStart2 and panEnd2 gives yaw 0.5 and pitch 0, and cx
        // equals 3 sin(0.5), about 1.438.
        assertEquals(3 * Math.sin(0.5), orientation.cx, 1e-6);
        // panEnd2 logs the pan-end event under the "analytics" tag through the listener set above.
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("gltf_scene_on_touch_pan_end")));

        // NoOpCameraControl ignores pans, so its yaw stays 0.
        NoOpCameraControl none = new NoOpCameraControl();
        none.panMove2(1, 1);
        assertEquals(0f, none.getYaw2(), 0);
    }

    @Test
    public void gyroMovementAndPreviewsAreLogged() throws Exception {
        GLTFSceneLayoutView view = new GLTFSceneLayoutView(RuntimeEnvironment.getApplication());
        view.info = new Asset3DInfoBuilder(0, "666666", null);
        // With 40 degrees counted and the tracker set, the call logs the movement with its
        // degrees, resets the count and the tracker, and records state update 4.
        view.gyroDegrees = 40;
        view.gyroTracker.set(true);
        GltfSceneLayoutViewComponent.logSignificantGyroMovement(view);
        assertEquals(0, view.gyroDegrees);
        assertFalse(view.gyroTracker.get());
        assertEquals(4, view.lastStateUpdate);
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("gltf_scene_significant_gyro_movement") && log.msg.contains("degrees")));

        // parseAssetId keeps a prefix of the id: "9876543210" gives 987654, its first six digits,
        // and the non-numeric "12x" gives 0.
        assertEquals(987654, GltfPerformanceLogger.parseAssetId("9876543210"));
        assertEquals(0, GltfPerformanceLogger.parseAssetId("12x"));
        QuickPerformanceLogger qpl = ServiceLocator.getService(0, 41705, injector);
        QuickPerformanceLoggerImpl core = ((QueuedMarkerLogger) qpl).core;
        core.sampleRateResolver.rates.put(39649281, 1);
        qpl.markerStart(39649281, 666666);
        // Between marker start and end the preview listener adds a point to the marker; once the
        // logged event arrives, its first point must be named BlurPreviewRendered.
        new PreviewImageListener(view, "666666").onImageRendered("id", null, null);
        qpl.markerEnd(39649281, 666666, (short) 2);
        AnalyticsEventLog perf = ((QplLogger) core.deviceInfoSupplier.get()).markerBuilder;
        await(() -> !perf.getEvents().isEmpty());
        assertEquals("BlurPreviewRendered", perf.getEvents().get(0).getJSONObject("data").getJSONArray("points").getJSONObject(0).getString("name"));
    }
}
