package app.components;

import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * The primary button of a profile picture step. In the change-photo step it keeps the chosen
 * photo and goes to the design step (state 2); in the design step it completes the flow.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment changePhotoFragment;
    public final AddDesignFragment addDesignFragment;

    public PrimaryClickListener(ChangeProfilePhotoFragment fragment) {
        this.changePhotoFragment = fragment;
        this.addDesignFragment = null;
    }

    public PrimaryClickListener(AddDesignFragment fragment) {
        this.changePhotoFragment = null;
        this.addDesignFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.changePhotoFragment != null) {
            this.changePhotoFragment.navigate(new PPSSStepFinishIntent(2));
        } else {
            AddDesignFragment.completeFlow(this.addDesignFragment);
        }
    }
}
