package app.components;

import com.facebook.widget.popover.PopoverFragment;

/**
 * Decides whether a drag on a popover moves the popover (to drag it away) rather than its
 * content; dialogs opened from the popover go to the popover's own fragment manager.
 */
public class BasePopoverDragHandler implements DialogHost {
    public final PopoverFragment fragment;

    public BasePopoverDragHandler(PopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public FragmentBackHost getDialogManager() {
        return fragment.Aty();
    }

    /** A dismissible popover may be dragged away. */
    public boolean shouldInterceptDrag(float x, float y, SwipeDirection direction) {
        return fragment.isDismissible();
    }
}
