/*
 * On each touch, reports to the held fragment through PageCreationDetailsFragment.onFieldTouched,
 * then returns false so Android still delivers the event to the view's own touch handling.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

public final class PageDetailsTouchListener3 implements View.OnTouchListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTouchListener3(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PageCreationDetailsFragment.onFieldTouched(this.fragment);
        return false;
    }
}
