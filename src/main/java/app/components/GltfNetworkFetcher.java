/*
 * Fetches glTF scene files through the shared network fetcher base and wraps each fetch with
 * timing and logging. fetchModel builds the asset metadata once and records a start marker point
 * and a sampled start event. It then runs the base fetch and records an end marker point, a
 * sampled end event with the elapsed time and compression details, and a metrics entry with the
 * time in seconds. The disk cache built here is the one GltfDownloadManager checks before it calls
 * fetchModel.
 */
package app.components;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.APAProviderShape0S0000000;

import java.io.IOException;

public final class GltfNetworkFetcher extends BaseNetworkFetcher {
    public final DiskCache diskCache;
    private ScopedProvider injector;

    private GltfNetworkFetcher(
            InjectorContext injector,
            Context context,
            FbHttpRequestProcessor processor,
            RequestConfig config,
            SupplierApi supplier,
            PoolProvider pool,
            CacheFactory cacheFactory,
            ExecutorFactory executor,
            GatekeeperStore2 gatekeeperStore,
            APAProviderShape0S0000000 diskCacheProvider) {
        super(context, processor, "gltf", config, supplier, pool, cacheFactory, gatekeeperStore);
        this.injector = new ScopedProvider(3, injector);
        this.diskCache = new DiskCache(diskCacheProvider, "gltf_model_disk_cache", 26214400L);
    }

    /**
     * Pulls every dependency from the injector; the disk cache provider is created here and passed
     * to the constructor.
     */
    public static final GltfNetworkFetcher create(InjectorContext injector) {
        return new GltfNetworkFetcher(injector, ContextProvider.getContext(injector),
                FbHttpRequestProcessor.get(injector), RequestConfig.get(injector),
                ServiceProvider.get(8387, injector), PoolProvider.get(injector),
                CacheFactory.get(injector), ExecutorFactory.get(injector),
                MobileConfigModule.getPrimaryManager(injector),
                new APAProviderShape0S0000000(injector, 806));
    }

    /**
     * An IOException from the base fetch propagates after the start logging, and the end marker,
     * end event and metrics entry are then skipped.
     */
    public final Object fetchModel(GltfFetchRequest request, Asset3DInfoBuilder info) throws IOException {
        Asset3DMetadata metadata = info.build();
        long start = ((Clock) ServiceLocator.getInstance(0, 33585, this.injector)).now();
        GltfPerformanceLogger logger = (GltfPerformanceLogger) ServiceLocator.getInstance(1, 49348, this.injector);
        // Marker points are recorded whether or not the analytics event is sampled; the instance
        // key comes from the first six digits of the asset id.
        logger.performanceLogger.markerPoint(
                39649281,
                GltfPerformanceLogger.parseAssetId(metadata.assetId),
                "GLTFNetworkLoadStart");
        LogEvent2 event = logger.analyticsLogger.createEvent("gltf_scene_network_load_start");
        USLEBaseShape0S0000000 log = new USLEBaseShape0S0000000(event, 381);
        if (log.isSampled()) {
            USLEBaseShape0S0000000 entry = log.setString(metadata.assetId, 25);
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            // Sizes and counts are attached only when positive, so a zero or unknown value leaves
            // the field unset.
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            int decompressedSize = metadata.decompressedFileSize;
            if (decompressedSize > 0) {
                entry.setInt(decompressedSize, 15);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
        Object fetched = super.fetch(request);
        // Elapsed is in the Clock's units, which the metrics entry below treats as milliseconds.
        long elapsed = ((Clock) ServiceLocator.getInstance(0, 33585, this.injector)).now() - start;
        GltfPerformanceLogger perfLogger = (GltfPerformanceLogger) ServiceLocator.getInstance(1, 49348, this.injector);
        perfLogger.performanceLogger.markerPoint(
                39649281,
                GltfPerformanceLogger.parseAssetId(metadata.assetId),
                "GLTFNetworkLoadEnd");
        LogEvent2 endEvent = perfLogger.analyticsLogger.createEvent("gltf_scene_network_load_end");
        USLEBaseShape0S0000000 endLog = new USLEBaseShape0S0000000(endEvent, 380);
        if (endLog.isSampled()) {
            USLEBaseShape0S0000000 entry = endLog.setInt((int) elapsed, 1).setString(metadata.assetId, 25);
            entry.putString("compression_level", metadata.compressionLevel);
            GraphQLAsset3DCompressor compressor = metadata.compressor;
            entry.putString(
                    "compression_type",
                    compressor == null ? null : compressor.toString());
            entry.setString(metadata.storyId, 441);
            GraphQLAsset3DCategory category = metadata.asset3dCategory;
            entry.setString(category == null ? null : category.toString(), 24);
            int fileSize = metadata.fileSize;
            if (fileSize > 0) {
                entry.setInt(fileSize, 26);
            }
            int decompressedSize = metadata.decompressedFileSize;
            if (decompressedSize > 0) {
                entry.setInt(decompressedSize, 15);
            }
            long triangles = metadata.totalTriangleCount;
            if (triangles > 0) {
                // A count above Integer.MAX_VALUE wraps when narrowed to int.
                entry.setInt((int) triangles, 48);
            }
            entry.setString("gltf_scene", 319);
            entry.log();
        }
        // The seconds string uses a locale-independent format with two decimals, so an elapsed
        // value of 1530 becomes "1.53 s".
        MetricsEvent me = new MetricsEvent(
                metadata.assetId,
                ExtraObjectsMethodsForWeb.$const$string(477),
                StringFormatUtil.formatStrLocaleSafe("%.2f s", Float.valueOf((float) elapsed * 0.001f)));
        ((MetricsLogger) ServiceLocator.getInstance(2, 9815, this.injector)).log(me);
        // The result is returned unchanged, and GltfDownloadManager casts it to a String file
        // path.
        return fetched;
    }
}
