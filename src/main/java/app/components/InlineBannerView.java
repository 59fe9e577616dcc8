/*
 * Shows each value of the answers map as its own text line, stacked vertically, in the map's
 * iteration order.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;

/**
 * The summary of the answers above a privacy section: one line per answer given.
 */
public class InlineBannerView extends LinearLayout {
    public InlineBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bind(LeadGenLinkBlockModel page, LeadFormFields fields, ImmutableMap answers) {
        // Clearing first keeps repeated binds from stacking lines. A null map leaves the view
        // empty.
        removeAllViews();
        if (answers == null) {
            return;
        }
        for (Object answer : answers.values()) {
            TextView line = new TextView(getContext());
            line.setText(String.valueOf(answer));
            addView(line);
        }
    }
}
