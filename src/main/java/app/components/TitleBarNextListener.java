package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's Next on the pictures step: on to the publish step.
 */
public final class TitleBarNextListener extends TitleBarButtonListener {
    public final PageCreationPicturesAndPublishFragment fragment;

    public TitleBarNextListener(PageCreationPicturesAndPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        PageCreationPicturesAndPublishFragment.showPublishStep(this.fragment);
    }
}
