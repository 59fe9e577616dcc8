/*
 * Reports the stages of loading and viewing a glTF scene to two sinks. The first is marker points
 * and annotations on one QuickPerformanceLogger marker, whose instance key comes from the asset
 * id. The second is structured analytics events, which are filled and logged only when sampled.
 * Most stage methods follow one pattern: an optional marker point, then an event with the asset
 * id, story id, category name, file size and triangle count when positive, and a fixed
 * "gltf_scene" tag. Marker points from here and from GltfNetworkFetcher use the same marker id.
 */
package app.components;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class GltfPerformanceLogger {
    /**
     * Takes the first six characters as an int. "987654321" gives 987654, while null, fewer than
     * six characters or a prefix that does not parse gives 0. Ids with the same first six digits
     * therefore share one marker instance.
     */
    public static int parseAssetId(final String assetId) {
        int result = 0;
        if (assetId != null && !assetId.isEmpty() && assetId.length() >= 6) {
            try {
                result = Integer.parseInt(assetId.substring(0, 6));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return result;
    }

    public final AnalyticsLogger2 analyticsLogger;
    public final QuickPerformanceLogger performanceLogger;

    public GltfPerformanceLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
        this.performanceLogger = PerformanceLoggerProvider.get(injector);
    }

    /**
     * Unlike the network events, the parsing and GPU upload events leave out the decompressed file
     * size.
     */
    public final void logParsingStart(Asset3DMetadata metadata) {
        performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "GLTFParsingStart");
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_glb_parsing_start");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 377);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            // A size that is not positive is left off the event rather than logged as zero.
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            // The long count is narrowed to int, so a value above Integer.MAX_VALUE wraps.
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * Pairs with logGpuUploadEnd through the GpuUploadStart and GpuUploadEnd marker points.
     */
    public final void logGpuUploadStart(Asset3DMetadata metadata) {
        performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "GpuUploadStart");
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_gpu_upload_start");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 379);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * Records no marker point; the frame rate goes into a named field set by putInt, next to the
     * indexed fields.
     */
    public final void logAvgRenderFrameRate(Asset3DMetadata metadata, int frameRate) {
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_avg_render_frame_rate");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 374);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setString(metadata.assetId, 25);
            entry.putInt("avg_render_frame_rate", frameRate);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * The vertex count, texture size and triangle count annotations are attached before the
     * GLTFParsingEnd point; each call works out the same instance key again from the asset id.
     */
    public final void logParsingEnd(Asset3DMetadata metadata, long durationMs) {
        performanceLogger.markerAnnotate(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "vertexCount", metadata.totalVertexCount);
        performanceLogger.markerAnnotate(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "textureSizeInKB", metadata.totalTextureSizeInKB);
        performanceLogger.markerAnnotate(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "totalTriangleCount", metadata.totalTriangleCount);
        performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "GLTFParsingEnd");
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_glb_parsing_end");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 376);
        if (log.isSampled()) {
            // durationMs is narrowed to int; the caller measures it, since nothing here reads a
            // clock.
            USLEBaseShape0S0000000 entry = log.setInt((int) durationMs, 1).setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * Touch events record no marker point, only the sampled event.
     */
    public final void logTouchPanEnd(Asset3DMetadata metadata, long durationMs) {
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_on_touch_pan_end");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 382);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setInt((int) durationMs, 1).setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    public final void logTouchPinchEnd(Asset3DMetadata metadata, long durationMs) {
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_on_touch_pinch_end");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 383);
        if (log.isSampled()) {
            // Sets each field on log itself rather than on the object setString returns, and
            // carries the same fields as logTouchPanEnd.
            log.setString(metadata.assetId, 25);
            log.setInt((int) durationMs, 1);
            log.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            log.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                log.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                log.setInt((int) totalTriangles, 48);
            }
            log.setString("gltf_scene", 319);
            log.log();
        }
    }

    /**
     * Adds the reduce-motion flag as a named boolean field on top of the common fields.
     */
    public final void logGpuUploadEnd(Asset3DMetadata metadata, long durationMs, boolean reduceMotionEnabled) {
        performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(metadata.assetId), "GpuUploadEnd");
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_gpu_upload_end");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 378);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setInt((int) durationMs, 1).setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            long totalTriangles = metadata.totalTriangleCount;
            if (totalTriangles > 0L) {
                entry.setInt((int) totalTriangles, 48);
            }
            entry.putBoolean("reduce_motion_enabled", reduceMotionEnabled);
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * Sends only the asset id, the throwable's message and the tag. throwable must be non-null,
     * though its message may be null.
     */
    public final void logFileDownloadFailed(String assetId, Throwable throwable) {
        LogEvent2 event = analyticsLogger.createEvent("gltf_scene_file_download_failed");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 375);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setString(assetId, 25);
            entry.setString(throwable.getMessage(), 146);
            entry.setString("gltf_scene", 319);
            entry.log();
        }
    }

    /**
     * Writes only to the performance marker: a GLTFDiskCacheFetchEnd point, then an isCached
     * annotation that carries cacheHit.
     */
    public final void logDiskCacheFetchEnd(String assetId, boolean cacheHit) {
        performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(assetId), "GLTFDiskCacheFetchEnd");
        performanceLogger.markerAnnotate(39649281, GltfPerformanceLogger.parseAssetId(assetId), "isCached", cacheHit);
    }
}
