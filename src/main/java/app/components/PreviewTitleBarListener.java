package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.shield.PreviewActivity;
import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * The preview's title-bar button: it does what the primary button does, in the preview screen or
 * in the preview step.
 */
public final class PreviewTitleBarListener extends TitleBarButtonListener {
    public final PreviewActivity activity;
    public final PhotoPreviewFragment fragment;

    public PreviewTitleBarListener(PreviewActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PreviewTitleBarListener(PhotoPreviewFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        if (this.activity != null) {
            this.activity.onPrimaryClick(view);
        } else {
            PhotoPreviewFragment.submitPhoto(this.fragment);
        }
    }
}
