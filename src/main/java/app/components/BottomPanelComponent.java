/*
 * A Litho component that holds the start screen's bottom-panel data as props and builds a vertical
 * LinearLayout of four text lines and a play button from them. GameStartScreenView fills the props
 * right after constructing it and hands it to a LithoView. The click listeners are owned by that
 * view, and only the policy line gets the terms listener.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BottomPanelComponent extends Component {
    /**
     * Built from the context's service locator when the component is created, and not read by the
     * code here.
     */
    public ScopedProvider injectorScope;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener playClickListener;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean playEnabled;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomPanelRef panelRef;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener tosClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String policyText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String supportText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;

    public BottomPanelComponent(Context context) {
        // The string passed up is the component's name.
        super("QuicksilverStartScreenBottomPanel");
        this.injectorScope = new ScopedProvider(1, ServiceLocator.get(context));
    }

    /**
     * The panel: the game's title and developer, the policy text that opens the terms, the support
     * line and the play button.
     */
    @Override
    public View createMountContent(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // The order of these calls fixes the top-to-bottom order of the lines: title, subtitle,
        // policy, support.
        addText(panel, this.title, null);
        addText(panel, this.subtitle, null);
        // Only the policy line carries a click listener. The other lines are given null.
        addText(panel, this.policyText, this.tosClickListener);
        addText(panel, this.supportText, null);
        Button play = new Button(context);
        play.setText(R.string.game_play);
        // The button's enabled state follows the playEnabled prop set by the owning view, so the
        // panel must be rebuilt for a change to show.
        play.setEnabled(this.playEnabled);
        play.setOnClickListener(this.playClickListener);
        panel.addView(play);
        return panel;
    }

    /**
     * Each call creates a fresh TextView and appends it after the views already added, so the
     * order of calls decides the layout.
     */
    private static void addText(LinearLayout panel, String text, View.OnClickListener clickListener) {
        TextView view = new TextView(panel.getContext());
        view.setText(text);
        view.setOnClickListener(clickListener);
        panel.addView(view);
    }
}
