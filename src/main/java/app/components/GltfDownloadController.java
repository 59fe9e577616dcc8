/*
 * Bundles the per-context collaborators used to load glTF models: an executor, a network fetcher,
 * a holder of callbacks waiting per asset id, a performance logger, a download cache and a disk
 * cache. GltfSceneLayoutViewTask reads its disk cache and callback holder to choose between
 * reusing a stored model and starting a download.
 */
package app.components;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

@ContextScoped
public final class GltfDownloadController implements CallerContextable {
    public static ScopeHolder sInjector;
    public final DiskCache diskCache;
    public static final CallerContext callerContext = CallerContext.A05(GltfDownloadController.class);
    public final ExecutorService executor;
    public final DownloadCache downloadCache;
    /**
     * Holds exactly three compressor values: GZIP, NONE and ZSTD.
     */
    public static final Set supportedCompressors = new HashSet(
            Arrays.asList(
                    GraphQLAsset3DCompressor.GZIP,
                    GraphQLAsset3DCompressor.NONE,
                    GraphQLAsset3DCompressor.ZSTD));
    public final GltfNetworkFetcher modelFetcher;
    /**
     * Callers lock this holder itself while touching its multimap, as GltfSceneLayoutViewTask
     * does.
     */
    public final MultimapHolder pendingCallbacks;
    public final GltfPerformanceLogger logger;

    public GltfDownloadController(InjectorContext injector, APAProviderShape0S0000000 diskCacheProvider) {
        this.executor = ExecutorProvider.get(injector);
        this.modelFetcher = GltfNetworkFetcher.create(injector);
        this.pendingCallbacks = new MultimapHolder(ExecutorProvider.get(injector));
        this.logger = new GltfPerformanceLogger(injector);
        this.downloadCache = DownloadCache.of(injector);
        // Uses the same cache name and size argument as the cache that GltfNetworkFetcher builds.
        this.diskCache = new DiskCache(diskCacheProvider, "gltf_model_disk_cache", 26214400L);
    }

}
