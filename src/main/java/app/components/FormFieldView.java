package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form's row on the get-quote confirmation step: its title and an action button beside it; on a
 * lead form's screens, the advertiser's name.
 */
public final class FormFieldView extends LinearLayout {
    public final TextView titleView;
    public final Button actionView;

    public FormFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.titleView = new TextView(context);
        this.actionView = new Button(context);
        this.actionView.setText(R.string.get_quote_change_form);
        addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(this.actionView);
    }

    /** As a lead form screen's row: the advertiser's name, with no action. */
    public void bind(FormDisplayInfo info, FormModel form) {
        this.titleView.setText(info.getMessage());
        this.actionView.setVisibility(GONE);
    }
}
