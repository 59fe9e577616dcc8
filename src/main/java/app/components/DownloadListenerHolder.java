/*
 * Wraps a platform DownloadListener in a final field assigned once at construction.
 */
package app.components;

import android.webkit.DownloadListener;

public final class DownloadListenerHolder {
    public final DownloadListener listener;

    public DownloadListenerHolder(DownloadListener downloadListener) {
        this.listener = downloadListener;
    }
}
