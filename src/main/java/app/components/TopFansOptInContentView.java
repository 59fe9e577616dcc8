package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.topfans.R;

/**
 * The animated card of the top fans opt-in screen: a title, a body and an inner part that opens
 * when the member opts in.
 */
public class TopFansOptInContentView extends LinearLayout {
    public View titleView;
    public View bodyView;
    public View innerView;

    public TopFansOptInContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title_v1);
        bodyView = findViewById(R.id.opt_in_options_body);
        innerView = findViewById(R.id.opt_in_rows);
    }
}
