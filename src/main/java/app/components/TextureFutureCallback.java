/*
 * Future callback for a texture download that passes the result to every PendingCallback
 * registered under the key in the controller's pending map. On success each one receives the
 * downloaded path. On failure the error is logged and each one is told the download failed. The
 * list is cleared afterwards, but the key stays in the map.
 */
package app.components;

import com.facebook.gltf.GLTFTextureDownloadController;

import java.util.ArrayList;
import java.util.Iterator;

public final class TextureFutureCallback extends FutureCallbackBase {

    public final GLTFTextureDownloadController controller;
    public final String key;
    public final String url;

    public TextureFutureCallback(GLTFTextureDownloadController controller, String key, String url) {
        this.controller = controller;
        this.key = key;
        this.url = url;
    }

    public final void onSuccess(Object contentPath) {
        String path = (String) contentPath;
        // If the key has no entry, nothing is waiting and the result is dropped.
        if(controller.pendingCallbacks.containsKey(key)){
            Iterator it = ((ArrayList) controller.pendingCallbacks.get(key)).iterator();
            while(it.hasNext()){
                PendingCallback callback = (PendingCallback) it.next();
                callback.notifySuccess(path);
            }
            ((ArrayList) controller.pendingCallbacks.get(key)).clear();
        }
    }

    public final void onFailure(Throwable error) {
        // The failure is logged once per download, before any waiting callback is notified.
        controller.logger.logFileDownloadFailed(key, error);
        if(controller.pendingCallbacks.containsKey(key)){
            Iterator it = ((ArrayList) controller.pendingCallbacks.get(key)).iterator();
            while(it.hasNext()){
                PendingCallback callback = (PendingCallback) it.next();
                callback.notifyFailed();
            }
            ((ArrayList) controller.pendingCallbacks.get(key)).clear();
        }
    }
}
