/*
 * Click handler that passes every tap to the fragment's publishPage and ignores the clicked view.
 */
package app.components;

import android.view.View;

/**
 * Publish on the publish step.
 */
public final class PublishButtonListener implements View.OnClickListener {
    public final PageCreationPicturesAndPublishFragment fragment;

    public PublishButtonListener(PageCreationPicturesAndPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener keeps no state, so each tap calls publishPage again.
        this.fragment.publishPage();
    }
}
