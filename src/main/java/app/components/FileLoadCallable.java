/*
 * Callable that performs the blocking model fetch for one request through the controller's model
 * fetcher and returns the resulting File. DownloadTask submits it to an executor so that the wait
 * can be bounded by a timeout.
 */
package app.components;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileLoadCallable implements Callable {
    public final GltfDownloadController controller;
    public final GltfFetchRequest request;
    public final Asset3DInfoBuilder info;

    public FileLoadCallable(GltfDownloadController gltfDownloadController, GltfFetchRequest gltfFetchRequest, Asset3DInfoBuilder asset3dInfoBuilder) {
        this.controller = gltfDownloadController;
        this.request = gltfFetchRequest;
        this.info = asset3dInfoBuilder;
    }

    @Override
    public final Object call() throws Exception {
        GltfDownloadController instance = this.controller;
        // Exceptions from the fetch leave call and reach whoever waits on the future as an
        // ExecutionException.
        return (File) instance.modelFetcher.fetchModel(this.request, this.info);
    }
}
