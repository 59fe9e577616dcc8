/*
 * A vertical list that rebuilds one TextView per answer on each setAnswers call.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a question's sample answers, one text row each.
 */
public class AnswerListView extends LinearLayout {
    public AnswerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAnswers(List answers) {
        // Clearing first stops earlier answers from piling up.
        removeAllViews();
        for (Object answer : answers) {
            TextView row = new TextView(getContext());
            // Each element must be a CharSequence, or this cast throws ClassCastException.
            row.setText((CharSequence) answer);
            addView(row);
        }
    }
}
