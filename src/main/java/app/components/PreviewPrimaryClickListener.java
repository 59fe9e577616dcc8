/*
 * Sends clicks on the photo preview step's primary button to the fragment's static submitPhoto.
 * The preview title-bar button makes the same call in that step.
 */
package app.components;

import android.view.View;

import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * The preview step's primary button: save the chosen photo.
 */
public final class PreviewPrimaryClickListener implements View.OnClickListener {
    public final PhotoPreviewFragment fragment;

    public PreviewPrimaryClickListener(PhotoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhotoPreviewFragment.submitPhoto(this.fragment);
    }
}
