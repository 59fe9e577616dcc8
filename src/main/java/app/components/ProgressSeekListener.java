package app.components;

import android.widget.SeekBar;

/**
 * A lead form's submit slider: slid to its end, it submits as the privacy page's button does
 * (checkPage) or as Next does; let go before the end, it springs back.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenFormView host;
    public final boolean checkPage;

    public ProgressSeekListener(LeadGenFormView formView, boolean checkPage) {
        this.host = formView;
        this.checkPage = checkPage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() < seekBar.getMax()) {
            seekBar.setProgress(0);
        } else if (this.checkPage) {
            new PrivacyPolicySubmitListener(this.host).onClick(seekBar);
        } else {
            LeadGenFormView.handleNextClick(this.host);
        }
    }
}
