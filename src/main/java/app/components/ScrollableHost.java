package app.components;

import android.widget.ScrollView;

/**
 * A screen that exposes its ScrollView and can be pushed by ScreenNavigator.
 */
public interface ScrollableHost {
	ScrollView getScrollView();

	void scrollToTop();

	boolean canScroll();

	void onScrollChanged();
}
