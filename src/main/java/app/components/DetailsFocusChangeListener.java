package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * Scrolls the details step's address form to the field that takes the focus. The details step's
 * FocusChangeListener; the first commit's class of that name is the boost part's.
 */
public final class DetailsFocusChangeListener implements View.OnFocusChangeListener {
    public final PageCreationDetailsFragment fragment;

    public DetailsFocusChangeListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.fragment.mScrollView != null) {
            this.fragment.mScrollView.smoothScrollTo(0, view.getTop());
        }
    }
}
