package app.components;

import android.view.View;

import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * A tap on the landing step's photo: go to the step that changes the photo (state 1).
 */
public final class GuardClickListener implements View.OnClickListener {
    public final GuardLandingPageFragment fragment;

    public GuardClickListener(GuardLandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.navigate(new PPSSStepFinishIntent(1));
    }
}
