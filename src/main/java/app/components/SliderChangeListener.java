package app.components;

import android.widget.SeekBar;

/**
 * The review screen's privacy slider: slid to its end, it submits as the submit button does;
 * let go before the end, it springs back.
 */
public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenReviewFragment host;

    public SliderChangeListener(LeadGenReviewFragment fragment) {
        this.host = fragment;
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
            return;
        }
        LeadGenReviewFragment.submitOrScrollToBottom(this.host);
    }
}
