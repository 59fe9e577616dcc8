/*
 * The tree observer listeners are registered only while at least one view is tracked. A scroll or
 * a layout pass rechecks every tracked view. Once a view is seen, it is dropped and reported.
 */
package app.components;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches views of a form page as its scroll view lays out and scrolls, and tells the page once a
 * tracked view has been seen whole.
 */
public final class VisibilityTracker implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final FormSectionListener2 host;
    public final ScrollContentView scrollView;
    private final List<View> tracked = new ArrayList<>();

    public VisibilityTracker(FormSectionListener2 host, ScrollContentView scrollView) {
        this.host = host;
        this.scrollView = scrollView;
    }

    /**
     * The first view added registers both listeners, and later views share the same registration.
     */
    public void track(View view) {
        if (this.tracked.isEmpty()) {
            this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
            this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        this.tracked.add(view);
    }

    /**
     * Removing the last view unregisters both listeners, so an empty tracker gets no more
     * callbacks.
     */
    public void untrack(View view) {
        this.tracked.remove(view);
        if (this.tracked.isEmpty()) {
            this.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
            this.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onScrollChanged() {
        Rect shown = new Rect();
        // It iterates over a copy because untrack changes the list while it runs.
        for (View view : new ArrayList<>(this.tracked)) {
            // A view counts as seen whole only if it is shown, has height, and its visible rect is
            // as tall as it is. For example, a view 200 pixels tall with 150 of them visible is
            // not counted yet.
            if (view.isShown() && view.getHeight() > 0 && view.getLocalVisibleRect(shown) && shown.height() == view.getHeight()) {
                untrack(view);
                // The host is called once for each view seen, so two views seen in one pass give
                // two calls.
                this.host.onPrivacyPolicyCompletelySeen();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // A layout can reveal a view with no scroll, so it runs the same check.
        onScrollChanged();
    }
}
