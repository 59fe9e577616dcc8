/*
 * Reacts to tree-observer scroll changes. Whenever the scroll view's Y offset differs from the
 * last one seen, it posts FlagMessage(true) at or past threshold and FlagMessage(false) below it.
 * When the host enables it, it also logs scroll_to_bottom the first time the last child's bottom
 * meets the viewport bottom. threshold is public so the creator can set it after construction.
 */
package app.components;

import android.content.Context;
import android.view.ViewTreeObserver;

/**
 * Posts header visibility events when the scroll position crosses the threshold and logs
 * once when the bottom of the content is reached.
 */
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public Context context;
    private final EventDispatcher eventBus;
    private final LeadGenLogger formLogger;
    public int threshold;
    private boolean reportedBottom;
    private int lastScrollY;
    private ScrollHost scrollHost;

    public ScrollVisibilityListener(InjectorLike injectorLike, ScrollHost scrollHost, Context context) {
        this.eventBus = EventDispatcher.getInstance(injectorLike);
        this.formLogger = LeadGenLogger.getInstance(injectorLike);
        this.scrollHost = scrollHost;
        this.context = context;
    }

    @Override
    public final void onScrollChanged() {
        ScrollContentView scrollView = this.scrollHost.getScrollView();
        // A null scroll view is skipped. Callbacks with an unchanged offset are ignored, so each
        // FlagMessage reflects real movement, and the initial lastScrollY of 0 suppresses a first
        // callback at offset 0.
        if (scrollView != null && scrollView.getScrollY() != this.lastScrollY) {
            this.lastScrollY = scrollView.getScrollY();
            // Example: with threshold 48, scrollY 60 posts true and scrollY 20 posts false.
            if (scrollView.getScrollY() >= this.threshold) {
                ((EventDispatcher) this.eventBus).post(new FlagMessage(true));
            } else {
                ((EventDispatcher) this.eventBus).post(new FlagMessage(false));
            }
            if (this.scrollHost.isScrollToBottomEnabled() && !this.reportedBottom) {
                ScrollContentView scrollView2 = scrollView;
                // Exact equality is required. A last child bottom of 1500 with height 1000 and
                // scrollY 500 gives 0 and logs, while scrollY 499 gives 1 and does not.
                if (scrollView2.getChildAt(scrollView2.getChildCount() - 1).getBottom() - (scrollView2.getHeight() + scrollView2.getScrollY()) == 0) {
                    this.formLogger.logFormEvent("scroll_to_bottom",
                            AnalyticsEventFactory.create("questions",
                                "navigate_form", "scroll", null,
                                "question", null, null));
                    // The bottom event is logged at most once for each listener instance.
                    this.reportedBottom = true;
                }
            }
        }
    }
}
