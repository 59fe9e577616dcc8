package app.components;

import android.view.View;

/**
 * The selfie overlay's help button: shows the help text in the subtitle and puts the button away
 * for good.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final DefaultSelfieCaptureOverlayFragment fragment;

    public HelpClickListener(DefaultSelfieCaptureOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HelpButton helpButton = this.fragment.helpButton;
        helpButton.dismissed = true;
        helpButton.setVisibility(View.GONE);
        this.fragment.subtitleView.setText(R.string.selfie_capture_help);
    }
}
