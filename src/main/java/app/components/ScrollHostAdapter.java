/*
 * ScrollHost for the confirmation fragment. It reads the fragment's current scrollContentView on
 * each call. Bottom tracking is always off, so ScrollVisibilityListener never logs
 * scroll_to_bottom through this adapter.
 */
package app.components;

/**
 * Adapter for scroll host.
 */
public final class ScrollHostAdapter implements ScrollHost {
    public final GlobalLayoutHandler listener;

    public ScrollHostAdapter(GlobalLayoutHandler globalLayoutHandler) {
        this.listener = globalLayoutHandler;
    }

    @Override
    public final ScrollContentView getScrollView() {
        return this.listener.host.scrollContentView;
    }

    @Override
    public final boolean isScrollToBottomEnabled() {
        return false;
    }
}
