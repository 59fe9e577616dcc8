package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;

/**
 * The live bell's toggle for an actor's live video notifications: an icon and a label showing
 * whether they are on. A tap turns them on, or, when they are on already, opens the menu of
 * notification choices. refreshPending marks that the icon and label must be redrawn.
 */
public class BellToggleView extends LinearLayout {
    public GraphQLActor actor;
    public BellState bellState;
    public final Context hostContext;
    public final ClickableIconView icon;
    public final TextView label;
    public final MenuBuilderFactory menuFactory = new MenuBuilderFactory();
    public boolean refreshPending;

    /**
     * When a refresh is pending, draws the toggle for enabled with the icon and title of the
     * menu choice it matches (the first for on, the third for off) and clears the flag.
     */
    public static void updateState(BellToggleView bellToggleView, boolean enabled) {
        if (bellToggleView.refreshPending) {
            bellToggleView.icon.setImageResource(enabled ? 2132214837 : 2132215447);
            bellToggleView.label.setText(enabled ? 2131890838 : 2131890840);
            bellToggleView.refreshPending = false;
        }
    }

    public BellToggleView(Context context) {
        this(context, null);
    }

    public BellToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hostContext = context;
        this.icon = new ClickableIconView(context);
        this.label = new TextView(context);
        addView(this.icon);
        addView(this.label);
        setOnClickListener(new BellMenuClickListener(this));
    }
}
