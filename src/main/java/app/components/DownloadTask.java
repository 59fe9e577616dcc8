/*
 * Runs one scene download on the controller's executor and reports the outcome through a
 * SettableFuture. It builds a fetch request whose stream reader writes the response into the disk
 * cache. It then submits a FileLoadCallable to the same executor and waits for it for up to a
 * configured number of seconds. On success the future receives the file's absolute path. On
 * timeout, execution failure or interruption the future fails, and an error-state task is posted
 * to the scene view.
 */
package app.components;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DownloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFDownloadController$1$1";

    public final SceneDownloadCallable sceneTask;
    public final SettableFuture future;

    public DownloadTask(SceneDownloadCallable sceneTask, SettableFuture future) {
        this.sceneTask = sceneTask;
        this.future = future;
    }

    @Override
    public final void run() {
        GltfDownloadController controller = sceneTask.controller;
        String key = sceneTask.key;
        GraphQLAsset3DCompressor compressor = sceneTask.compressor;
        // The reader captures the key and compressor, so the response body is decompressed if
        // needed and stored in the cache entry for this key.
        FileStreamReader streamReader = new FileStreamReader(controller, key, compressor);
        GltfFetchRequest request = new GltfFetchRequest(Uri.parse(sceneTask.url), streamReader, GltfDownloadController.callerContext);
        try {
            SceneDownloadCallable sceneTask = this.sceneTask;

            GltfDownloadController controller1 = sceneTask.controller;
            FileLoadCallable fileLoadCallable = new FileLoadCallable(controller1, request, sceneTask.info);
            // The timeout, in seconds, is read from the config reader and cast to int before the
            // wait.
            long timeout = ((ConfigReader) controller1.downloadCache.config).getLong(563950680801864L);
            TimeUnit timeUnit = TimeUnit.SECONDS;

            Future submit = controller1.executor.submit(fileLoadCallable);
            // Blocks this executor thread until the load finishes or the timeout passes; nothing
            // here cancels the submitted load after a timeout.
            Object obj = submit.get((int) timeout, timeUnit);
            String filePath = ((File) obj).getAbsolutePath();

            if (filePath != null) {
                future.set(filePath);
                return;
            }
            future.setException(new RuntimeException("File path is null"));
        } catch (TimeoutException | ExecutionException | InterruptedException e) {
            // The future is failed first so that anyone waiting on it is released, then the error
            // is posted through the view so setState runs on the view's thread.
            future.setException(e);
            GltfTextureLoader loader = sceneTask.listener;
            loader.parentTask.sceneView.post(new ErrorNotifyTask(loader, e));
        }
    }
}
