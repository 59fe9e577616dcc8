package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * The change-photo step's title-bar button: keep the chosen photo and go to the design step
 * (state 2).
 */
public final class TitleBarActionListener extends TitleBarButtonListener {
    public final ChangeProfilePhotoFragment fragment;

    public TitleBarActionListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        this.fragment.navigate(new PPSSStepFinishIntent(2));
    }
}
