/*
 * Calls PageCreationDetailsFragment.onFieldTouched for its fragment on every touch of the view it
 * is attached to. It returns false, leaving the event unconsumed for the view's normal handling.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

public final class PageDetailsTouchListener2 implements View.OnTouchListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTouchListener2(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PageCreationDetailsFragment.onFieldTouched(this.fragment);
        return false;
    }
}
