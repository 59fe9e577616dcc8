package app.components;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The frame a boost component is bound into: a header, the component's view, an action button
 * and a footer text, and the screen's DataBus.
 */
public class ComponentBindingSpec extends LinearLayout {
    public final TextView headerView;
    public final TextView actionButton;
    public final TextView footerText;
    public final DataBus dataBus;

    public ComponentBindingSpec(Context context, DataBus dataBus) {
        super(context);
        setOrientation(VERTICAL);
        this.dataBus = dataBus;
        this.headerView = new TextView(context);
        this.actionButton = new TextView(context);
        this.actionButton.setVisibility(GONE);
        this.footerText = new TextView(context);
        this.footerText.setVisibility(GONE);
        addView(this.headerView);
        addView(this.actionButton);
        addView(this.footerText);
    }

    public void setActionText(String text) {
        this.actionButton.setText(text);
        this.actionButton.setVisibility(VISIBLE);
    }

    public void setFooterText(String text) {
        this.footerText.setText(text);
        this.footerText.setVisibility(VISIBLE);
    }
}
