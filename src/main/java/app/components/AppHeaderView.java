/*
 * A horizontal row built in code: a 48 dp icon on the left, then a vertical stack of title and
 * subtitle that takes the remaining width.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * The app details' header: the app's icon beside its title and subtitle.
 */
public final class AppHeaderView extends LinearLayout implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(AppHeaderView.class);
    public final AvatarView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public AppHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new AvatarView(context);
        addView(iconView, new LayoutParams(dp(48), dp(48)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // A width of zero with weight 1 makes the text column fill whatever space the icon leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private int dp(int value) {
        // Converts dp to pixels by the display density and truncates the result; 48 dp at a
        // density of 1.33 gives 63.84, stored as 63 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
