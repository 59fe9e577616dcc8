package app.components;

import android.widget.ScrollView;

/**
 * A screen that exposes its ScrollView and can be pushed by ScreenNavigator: it may handle a back
 * press itself, and hears the form closed and left.
 */
public interface ScrollableHost {
	ScrollView getScrollView();

	void onFormClosed();

	boolean onBackPressed();

	void onFormExit();
}
