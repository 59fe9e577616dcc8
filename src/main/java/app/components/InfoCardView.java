/*
 * Lays out an avatar and a name label in a horizontal row built in code. clickView is the layout
 * itself, so a listener set on it covers the whole card.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

/**
 * The loading card's player info card: the player's picture and name, tappable as a whole.
 */
public class InfoCardView extends LinearLayout {
    public static final CallerContext callerContext = CallerContext.A0A("InfoCardView");
    public final AvatarView avatarView;
    public final TextView nameView;
    public final LinearLayout clickView = this;

    public InfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.avatarView = new AvatarView(context);
        this.nameView = new TextView(context);
        // The avatar is fixed at 96 by 96 pixels, while the name takes the layout's default
        // wrap-content size.
        addView(this.avatarView, new LayoutParams(96, 96));
        addView(this.nameView);
    }
}
