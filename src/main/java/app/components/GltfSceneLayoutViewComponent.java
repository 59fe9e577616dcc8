/*
 * Describes a scene view component whose comparable props are a click listener, a fullscreen flag,
 * a scene id and URL, a 3D model and a significant-movement flag. It also has a helper that
 * reports the gyro rotation gathered on a GLTFSceneLayoutView. The helper logs that rotation once
 * by resetting the counter, then always updates the view state and clears its gyro tracker flag.
 */
package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.litho.annotations.Comparable;

public final class GltfSceneLayoutViewComponent extends BaseComponent {
    public ScopedProvider injector;

    @Comparable(type = 13)
    public View.OnClickListener onClickListener;

    @Comparable(type = 13)
    public Boolean isFullscreen;

    @Comparable(type = 13)
    public String sceneId;

    @Comparable(type = 13)
    public GraphQLObjectWithAsset3D model;

    @Comparable(type = 13)
    public String sceneUrl;

    @Comparable(type = 3)
    public boolean isSignificantMovement;

    @Override
    public final int getType() {
        return 3;
    }

    public GltfSceneLayoutViewComponent(Context context) {
        super("GLTFSceneLayoutViewComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopedProvider(2, locator);
    }

    /**
     * A degree count of zero skips logging entirely, but the state update and tracker reset below
     * still run.
     */
    public static void logSignificantGyroMovement(final GLTFSceneLayoutView view) {
        int degrees = view.gyroDegrees;
        if (degrees != 0) {
            GltfPerformanceLogger perfLogger = (GltfPerformanceLogger) ServiceLocator.getInstance(7, 49348, view.injector);
            Asset3DMetadata metadata = view.info.build();
            // Story views are tagged STORY and every other view FEED.
            String surfaceTag = view.isStory ? "STORY" : "FEED";
            boolean fullscreen = view.isFullscreen;
            LogEvent2 event = perfLogger.analyticsLogger.createEvent("gltf_scene_significant_gyro_movement");
            USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 384);
            if (log.isSampled()) {
                // Unlike the GltfPerformanceLogger events, this event carries no story id; it has
                // the surface, fullscreen and degrees fields instead.
                USLEBaseShape0S0000000 entry = log.setString(metadata.assetId, 25);
                entry.setString(surfaceTag, 457);
                entry.putBoolean("fullscreen", fullscreen);
                entry.putInt("degrees", degrees);
                GraphQLAsset3DCategory category = metadata.asset3dCategory;
                entry.setString(category == null ? null : category.toString(), 24);
                int fileSize = metadata.fileSize;
                if (fileSize > 0) {
                    entry.setInt(fileSize, 26);
                }
                long triangles = metadata.totalTriangleCount;
                if (triangles > 0) {
                    entry.setInt((int) triangles, 48);
                }
                entry.setString("gltf_scene", 319);
                entry.log();
            }
            // Resetting to 0 inside the branch keeps the same rotation from being logged again on
            // the next call.
            view.gyroDegrees = 0;
        }
        GLTFSceneLayoutView.updateState(view, (short) 4, null);
        view.gyroTracker.set(false);
    }
}
