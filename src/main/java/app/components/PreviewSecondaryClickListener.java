package app.components;

import android.view.View;

import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * The preview step's secondary button: leave the flow without saving. Like the preview screen's
 * cancel, it returns result code 1.
 */
public final class PreviewSecondaryClickListener implements View.OnClickListener {
    public final PhotoPreviewFragment fragment;

    public PreviewSecondaryClickListener(PhotoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.flowStateManager.logFlowExit();
        this.fragment.getActivity().setResult(1);
        this.fragment.getActivity().finish();
    }
}
