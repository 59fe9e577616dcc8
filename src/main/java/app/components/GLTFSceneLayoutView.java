/*
 * The static methods work on the view's public fields, which hold the current asset, load state
 * and error text. openAsset resets those fields and shows loading before it queues the background
 * task on the executor taken from the view's injector. showScene defers its work to the view's
 * thread, where it opens a new renderer session and loads the files. Only then does it mark the
 * renderer ready and size it. setState is the one place where the status text and the
 * tap-to-reload listener change together.
 */
package app.components;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a post's 3D model: openAsset fetches the model (and its texture) through the download
 * controllers, showScene hands the files to the renderer, and the status line tells the state; in
 * the error state a tap loads the asset again.
 */
public class GLTFSceneLayoutView extends FrameLayout {
    /**
     * These are boxed values, so setState compares states with equals; the error state is
     * Constants2.ERROR_STATE.
     */
    public static final Integer STATE_LOADING = Constants2.FIRST;
    public static final Integer STATE_LOADED = Constants2.SECOND;

    public final ScopedProvider injector;
    public final CameraSetup camera;
    public final GltfRenderer renderer;
    public final TextView statusView;
    public final AtomicBoolean gyroTracker = new AtomicBoolean(false);
    public Asset3DInfoBuilder info;
    public GraphQLObjectWithAsset3D model;
    public String assetId;
    public String clickSource;
    public boolean isStory;
    public boolean isFullscreen;
    public int gyroDegrees;
    public int progress;
    public Integer state;
    public String errorMessage;
    public boolean layoutShown;
    /**
     * Only the id from the last updateState call is kept; the value passed with it is not stored.
     */
    public short lastStateUpdate;

    public GLTFSceneLayoutView(Context context) {
        super(context);
        this.injector = new ScopedProvider(2, ServiceLocator.get(context));
        this.camera = new CameraSetup(new TurntableCameraController(context));
        this.renderer = new GltfRenderer(true, true, camera);
        this.statusView = new TextView(context);
        addView(statusView);
    }

    /**
     * Starts loading the model's asset in the background.
     */
    public static void openAsset(GLTFSceneLayoutView view, GraphQLObjectWithAsset3D model, String clickSource, boolean reload) {
        view.model = model;
        view.assetId = model.id;
        view.clickSource = clickSource;
        view.info = new Asset3DInfoBuilder(0, model.id, null);
        view.info.asset3dCategory = model.category;
        view.info.compressor = model.compressor;
        view.progress = 0;
        // Setting loading first removes the reload listener, so a retry tap can't start a second
        // load while this one runs.
        setState(view, STATE_LOADING, null);
        ExecutorProvider.get(view.injector).execute(new GltfSceneLayoutViewTask(view, model.id, model.modelUrl, model.compressor, model.category, model.textureUrl));
    }

    /**
     * Loads the model file (with its texture file, when there is one) into a new render session,
     * on the view's thread.
     */
    public static void showScene(GLTFSceneLayoutView view, String assetId, GraphQLAsset3DCategory category, String modelPath, String texturePath, Asset3DInfoBuilder info) {
        // post moves the work onto the view's thread, so callers may run on a background thread.
        view.post(() -> {
            LayoutProgressListener listener = new LayoutProgressListener(view);
            GltfRenderer renderer = view.renderer;
            renderer.createSession();
            GltfSessionHolder.getSession(renderer.session).loadScene(modelPath, texturePath);
            renderer.ready = true;
            // Before the view's first layout, width and height are both 0.
            renderer.setViewportSize(view.getWidth(), view.getHeight());
            listener.onProgress(100);
            listener.onStateChanged(STATE_LOADED);
            listener.onShown();
        });
    }

    public static void setState(GLTFSceneLayoutView view, Integer state, String message) {
        view.state = state;
        view.errorMessage = message;
        // A null state fails this test and takes the else branch, which blanks the text.
        if (Constants2.ERROR_STATE.equals(state)) {
            // A message of "timeout" shows "Could not load the 3D scene: timeout"; a null message
            // leaves out the colon part.
            view.statusView.setText(message != null ? "Could not load the 3D scene: " + message : "Could not load the 3D scene");
            view.setOnClickListener(new ReloadOnClickListener(view));
        } else {
            view.statusView.setText(STATE_LOADING.equals(state) ? "Loading 3D scene" : "");
            view.setOnClickListener(null);
        }
    }

    public static void setLayoutShown(GLTFSceneLayoutView view, boolean shown) {
        view.layoutShown = shown;
    }

    public static void updateState(GLTFSceneLayoutView view, short stateId, Object value) {
        view.lastStateUpdate = stateId;
    }
}
