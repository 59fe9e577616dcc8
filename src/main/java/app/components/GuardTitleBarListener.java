package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * The landing step's title-bar button: keep the current photo and go to the preview (state 3).
 */
public final class GuardTitleBarListener extends TitleBarButtonListener {
    public final GuardLandingPageFragment fragment;

    public GuardTitleBarListener(GuardLandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        this.fragment.navigate(new PPSSStepFinishIntent(3));
    }
}
