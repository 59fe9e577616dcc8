/*
 * Runnable that builds the imported web view from the stored context, attributes and style, then
 * hands it back through the queue. A thread waiting on that queue can take the view once whichever
 * thread runs this task has built it.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.browser.helium.HeliumWebView;

import java.util.concurrent.BlockingQueue;

public final class WebViewCreateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.helium.HeliumWebViewProvider$1";
    public final AttributeSet attrs;
    public final Context context;
    public final int defStyleAttr;
    public final BlockingQueue queue;

    public WebViewCreateTask(BlockingQueue blockingQueue, Context context, AttributeSet attributeSet, int i) {
        this.queue = blockingQueue;
        this.context = context;
        this.attrs = attributeSet;
        this.defStyleAttr = i;
    }

    @Override
    public final void run() {
        // offer does not block; on a full bounded queue it returns false and the view is not
        // added.
        this.queue.offer(new HeliumWebView(this.context, this.attrs, this.defStyleAttr));
    }
}
