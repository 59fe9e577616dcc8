package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's button on the details step: the same as the step's Next.
 */
public final class TitleBarListener extends TitleBarButtonListener {
    public final PageCreationDetailsFragment fragment;

    public TitleBarListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        this.fragment.mActionButton.performClick();
    }
}
