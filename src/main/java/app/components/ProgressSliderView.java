package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A lead form's slide-to-submit control on its last page: the disclaimer as its label over the
 * slider.
 */
public class ProgressSliderView extends LinearLayout {
    public final TextView label;
    public final SeekBar seekBar;

    public ProgressSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.label = new TextView(context);
        this.seekBar = new SeekBar(context);
        addView(this.label);
        addView(this.seekBar);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.seekBar.setEnabled(enabled);
    }
}
