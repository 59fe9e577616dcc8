/*
 * On click, loads the reorder fragment's FAQ again and sends the result to the callback it was
 * built with.
 */
package app.components;

import android.view.View;

public final class FaqRefreshClickListener implements View.OnClickListener {
    public final FaqCallback callback;
    public final ReorderFaqFragment fragment;

    public FaqRefreshClickListener(final ReorderFaqFragment fragment, final FaqCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // pageId and faqLoader are read at click time, so they must be set by then.
        this.fragment.faqLoader.load(this.fragment.pageId, this.callback);
    }
}
