package app.components;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;

/**
 * The secondary button of a profile picture step. In the change-photo step it opens the gallery
 * to pick a photo (request code 1); in the design step it cancels the flow.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment changePhotoFragment;
    public final AddDesignFragment addDesignFragment;

    public SecondaryClickListener(ChangeProfilePhotoFragment fragment) {
        this.changePhotoFragment = fragment;
        this.addDesignFragment = null;
    }

    public SecondaryClickListener(AddDesignFragment fragment) {
        this.changePhotoFragment = null;
        this.addDesignFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.changePhotoFragment != null) {
            this.changePhotoFragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        } else {
            this.addDesignFragment.guardLogger.cancel();
            this.addDesignFragment.getActivity().finish();
        }
    }
}
