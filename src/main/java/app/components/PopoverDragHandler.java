/*
 * Drag handler for the multi-page popover that never intercepts a drag, whatever the coordinates
 * or swipe direction.
 */
package app.components;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

public final class PopoverDragHandler extends BasePopoverDragHandler {
	public PopoverDragHandler(MultiPagePopoverFragment multiPagePopoverFragment) {
		super( multiPagePopoverFragment );
	}

	public final boolean shouldInterceptDrag( float f, float f2, SwipeDirection swipeDirection ) {
		return false;
	}
}
