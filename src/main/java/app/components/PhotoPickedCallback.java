package app.components;

import android.net.Uri;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/**
 * A photo picked from the change-photo step's list becomes the chosen photo, and the flow goes to
 * the design step (state 2).
 */
public final class PhotoPickedCallback {
    public final ChangeProfilePhotoFragment fragment;

    public PhotoPickedCallback(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public void onPhotoPicked(String photoId, Uri photoUri) {
        this.fragment.flowDataModel.photoId = photoId;
        this.fragment.flowDataModel.photoUri = photoUri;
        this.fragment.navigate(new PPSSStepFinishIntent(2));
    }
}
