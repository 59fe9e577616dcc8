/*
 * Supplies a scroll listener with its scroll view and says whether bottom-of-content reporting is
 * on.
 */
package app.components;

public interface ScrollHost {
    ScrollContentView getScrollView();

    boolean isScrollToBottomEnabled();
}
