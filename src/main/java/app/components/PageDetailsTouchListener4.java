/*
 * Passes each touch on its view to PageCreationDetailsFragment.onFieldTouched for the held
 * fragment. Returning false keeps the event unconsumed, so the touched view still reacts as usual.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

public final class PageDetailsTouchListener4 implements View.OnTouchListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTouchListener4(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PageCreationDetailsFragment.onFieldTouched(this.fragment);
        return false;
    }
}
