package app.components;

import android.view.ViewTreeObserver;

/**
 * Waits for the form fragment's first layout, then watches the current page's scrolling (the
 * fragment's scroll visibility listener over the page's scroll view) and unregisters itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenUserInputFormFragment fragment;

    public GlobalLayoutListener(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        this.fragment.scrollVisibilityListener = new ScrollVisibilityListener(this.fragment.provider, new FormStateSource(this), this.fragment.getContext());
        this.fragment.viewTreeObserver = this.fragment.rootView.getViewTreeObserver();
        this.fragment.viewTreeObserver.addOnScrollChangedListener(this.fragment.scrollVisibilityListener);
        this.fragment.viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
