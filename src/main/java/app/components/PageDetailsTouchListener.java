/*
 * Tells the held PageCreationDetailsFragment, through its static onFieldTouched, each time its
 * view is touched. It returns false so the event is not consumed and the view's own handling still
 * runs.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

public final class PageDetailsTouchListener implements View.OnTouchListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTouchListener(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PageCreationDetailsFragment.onFieldTouched(this.fragment);
        return false;
    }
}
