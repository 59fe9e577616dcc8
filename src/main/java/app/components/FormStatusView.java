package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The thank-you screen's outcome, with the form gate on: the advertiser's name over the title and
 * subtitle of the submission's result.
 */
public class FormStatusView extends LinearLayout {
    public final TextView nameView;
    public final TextView titleView;
    public final TextView subtitleView;

    public FormStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.nameView = new TextView(context);
        this.titleView = new TextView(context);
        this.subtitleView = new TextView(context);
        addView(this.nameView);
        addView(this.titleView);
        addView(this.subtitleView);
    }

    public void bindStatus(FormModel form, FormDisplayInfo info, String title, String subtitle) {
        this.nameView.setText(info.getMessage());
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
    }
}
