/*
 * Navigation contract: advance to the next screen, or push a given scrollable screen.
 */
package app.components;

public interface ScreenNavigator {
	void showNext();

	void pushScreen( ScrollableHost screen );
}
