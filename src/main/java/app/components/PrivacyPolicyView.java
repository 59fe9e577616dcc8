package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A lead form's privacy text over a slider that the user slides to the end to agree and submit.
 */
public class PrivacyPolicyView extends LinearLayout {
    public final TextView text;
    public final SeekBar seekBar;

    public PrivacyPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.text = new TextView(context);
        this.seekBar = new SeekBar(context);
        addView(this.text);
        addView(this.seekBar);
    }

    public void bindText(String disclaimer) {
        this.text.setText(disclaimer);
    }
}
