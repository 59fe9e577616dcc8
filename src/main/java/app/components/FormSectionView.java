package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a lead form page: a divider above it (left out on the first page) and the
 * form's title.
 */
public class FormSectionView extends LinearLayout {
    public boolean showTopDivider = true;
    private final View divider;
    private final TextView titleView;

    public FormSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.divider = new View(context);
        this.divider.setBackgroundColor(0xFFDADDE1);
        addView(this.divider, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
        this.titleView = new TextView(context);
        addView(this.titleView);
    }

    public void setup(ActionHandler actionHandler, FormModel formModel) {
        this.divider.setVisibility(this.showTopDivider ? VISIBLE : GONE);
        if (formModel.contextCard != null) {
            this.titleView.setText(formModel.contextCard.title);
        }
    }
}
