/*
 * Drag handler for the search-unit popover; shouldInterceptDrag always returns false, so no drag
 * is ever intercepted.
 */
package app.components;

import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;

public final class SearchUnitPopoverDragHandler extends BasePopoverDragHandler {
	public SearchUnitPopoverDragHandler( SearchUnitMultiPagePopoverFragment searchUnitMultiPagePopoverFragment ) {
		super( searchUnitMultiPagePopoverFragment );
	}

	public final boolean shouldInterceptDrag(float f, float f2, SwipeDirection swipeDirection) {
		return false;
	}
}
