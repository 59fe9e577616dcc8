package app.components;

import android.view.View;

/**
 * Next on the pictures step: on to the publish step.
 */
public final class NextButtonListener implements View.OnClickListener {
    public final PageCreationPicturesAndPublishFragment fragment;

    public NextButtonListener(PageCreationPicturesAndPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageCreationPicturesAndPublishFragment.showPublishStep(this.fragment);
    }
}
