/*
 * Assembles what downloading 3D model textures needs: an executor from the injector, a network
 * fetcher, a queue that runs on that executor, a performance logger and a disk cache named
 * gltf_texture_disk_cache. The map of pending callbacks starts empty and belongs to each instance.
 */
package com.facebook.gltf;

import app.components.DiskCache;
import app.components.ExecutorProvider;
import app.components.FileFetcher;
import app.components.GltfNetworkFetcher;
import app.components.GltfPerformanceLogger;
import app.components.InjectorContext;
import app.components.MultimapHolder;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Downloads the textures of 3D models (binding 49349) into their own disk cache, one download per
 * texture, with the scenes waiting on each (pendingCallbacks).
 */
public final class GLTFTextureDownloadController {
    public static final CallerContext callerContext = CallerContext.A05(GLTFTextureDownloadController.class);

    public final DiskCache diskCache;
    public final ExecutorService executor;
    public final FileFetcher modelFetcher;
    public final MultimapHolder downloadQueue;
    public final Map pendingCallbacks = new HashMap();
    public final GltfPerformanceLogger logger;

    public GLTFTextureDownloadController(InjectorContext injector) {
        this.executor = ExecutorProvider.get(injector);
        this.modelFetcher = GltfNetworkFetcher.create(injector);
        // The queue is built on the same executor, so the executor must already be set.
        this.downloadQueue = new MultimapHolder(executor);
        this.logger = new GltfPerformanceLogger(injector);
        // 26214400 is 25 × 1024 × 1024.
        this.diskCache = new DiskCache(new APAProviderShape0S0000000(injector, 806), "gltf_texture_disk_cache", 26214400L);
    }

    public static app.components.ScopeHolder instanceHolder;

    public GLTFTextureDownloadController(InjectorContext injector, com.facebook.inject.APAProviderShape0S0000000 downloadProvider) {
        // Builds the same state as the injector-only constructor.
        this(injector);
    }
}
