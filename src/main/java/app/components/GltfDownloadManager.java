/*
 * Resolves a local file for a 3D scene asset and reports it through the scene's listener.
 * downloadAsset first looks the asset id up in the fetcher's disk cache, and a non-empty file
 * there is reported at once. Otherwise it builds a fetch request and waits for
 * GltfNetworkFetcher.fetchModel to return a path. Each call ends in one listener call,
 * onFileDownloaded or onError, unless an unchecked exception other than SecurityException escapes.
 */
package app.components;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.io.IOException;

@ContextScoped
public final class GltfDownloadManager implements CallerContextable {
    private static final CallerContext callerContext = CallerContext.A05(GltfDownloadManager.class);
    public static ScopeHolder sInjector;
    public ScopedProvider injector;

    public GltfDownloadManager(InjectorContext injector) {
        this.injector = new ScopedProvider(4, injector);
    }

    /**
     * params.sceneData and its listener must be non-null; logPerformance only adds a marker and
     * does not change the download path.
     */
    public static void downloadAsset(GltfDownloadManager manager, CompressedSceneHolder params, boolean logPerformance) {
        boolean alreadyDownloaded;
        if (logPerformance) {
            Asset3DHolder assetHolder = (Asset3DHolder) ServiceLocator.getInstance(3, 49351, manager.injector);
            String assetId = params.sceneData.assetId;
            // The marker instance key is the first six characters parsed as an int. "1234567890"
            // gives 123456, while an id shorter than six characters, or one whose first six do not
            // parse, leaves 0, the same as GltfPerformanceLogger.parseAssetId.
            String assetIdStr = assetId != null && !assetId.isEmpty() && assetId.length() >= 6
                    ? assetId.substring(0, 6) : null;
            int instanceKey = 0;
            if (assetIdStr != null) {
                try {
                    instanceKey = Integer.parseInt(assetIdStr);
                } catch (NumberFormatException ignored) {
                }
            }
            ((QuickPerformanceLogger)
                    ServiceLocator.getInstance(0, 41705, assetHolder.provider))
                    .markerStart(39649283, instanceKey);
            ((QuickPerformanceLogger)
                    ServiceLocator.getInstance(0, 41705, assetHolder.provider))
                    .markerAnnotate(39649283, instanceKey, "assetId", assetId == null ? "null" : assetId);
            ((QuickPerformanceLogger)
                    ServiceLocator.getInstance(0, 41705, assetHolder.provider))
                    .markerEnd(39649283, instanceKey, (short) 2);
        }
        GltfNetworkFetcher diskCache = (GltfNetworkFetcher) ServiceLocator.getInstance(0, 49347, manager.injector);
        String key = params.sceneData.assetId;
        String dataSource = diskCache.diskCache.getFilePath(key);
        // A cached path counts only if it is non-empty and its file has length above zero.
        // File.length gives 0 for a missing file, so a stale entry falls through to the network.
        if (dataSource == null || StringUtil.isEmpty(dataSource)) {
            alreadyDownloaded = false;
        } else {
            File file = new File(dataSource);
            alreadyDownloaded = false;
            if (file.length() > 0L) {
                alreadyDownloaded = true;
            }
        }
        if (alreadyDownloaded) {
            FileDownloadCallback listener = params.sceneData.listener;
            listener.onFileDownloaded(key, params.sceneData.category, dataSource, params.sceneData.info);
            alreadyDownloaded = true;
        } else {
            alreadyDownloaded = false;
        }
        if (!alreadyDownloaded) {
            GltfNetworkFetcher fetcherWrapper = (GltfNetworkFetcher) ServiceLocator.getInstance(0, 49347, manager.injector);
            CallerContext caller = callerContext;
            FileDownloadCallback listener = params.sceneData.listener;
            try {
                GltfFetchRequest req = new GltfFetchRequest(UriUtil.resolve(params.sceneData.url),
                        new SceneStreamReader(fetcherWrapper, params), caller);
                String path = (String) fetcherWrapper.fetchModel(req, params.sceneData.info);
                // The fetched path must pass the same non-empty, non-zero-length test; if it
                // fails, the listener gets an IllegalArgumentException rather than a missing-file
                // error.
                if (path == null || StringUtil.isEmpty(path)) {
                    alreadyDownloaded = false;
                } else {
                    File file = new File(path);
                    if (file.length() > 0L) {
                        alreadyDownloaded = true;
                    } else {
                        alreadyDownloaded = false;
                    }
                }
                if (alreadyDownloaded) {
                    listener.onFileDownloaded(params.sceneData.assetId, params.sceneData.category, path, params.sceneData.info);
                } else {
                    listener.onError(new IllegalArgumentException("Invalid file path"));
                }
            } catch (IOException | SecurityException e) {
                listener.onError(e);
            }
        }
    }
}
