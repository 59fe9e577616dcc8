package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's button on the publish step: publishes the page.
 */
public final class TitleBarPublishListener extends TitleBarButtonListener {
    public final PageCreationPicturesAndPublishFragment fragment;

    public TitleBarPublishListener(PageCreationPicturesAndPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        this.fragment.publishPage();
    }
}
