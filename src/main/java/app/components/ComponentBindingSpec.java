package app.components;

import android.content.Context;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The frame a boost component is bound into: a header, the component's view, an action button
 * and a footer text, and the screen's DataBus (and event bus).
 */
public class ComponentBindingSpec extends LinearLayout {
    public final TextView headerView;
    public final TextView actionButton;
    public final TextView footerText;
    public final DataBus dataBus;
    public final TextView textView;
    /** The budget editor's status text, its helper text and loading indicator. */
    public final TextView statusView;
    public final TextView helperText;
    public final ProgressBar loadingView;
    /** The screen's event bus that older components post on; set by the screen. */
    public AdInterfacesDataController eventBus;

    public ComponentBindingSpec(Context context, DataBus dataBus) {
        super(context);
        setOrientation(VERTICAL);
        this.dataBus = dataBus;
        this.headerView = new TextView(context);
        this.actionButton = new TextView(context);
        this.actionButton.setVisibility(GONE);
        this.footerText = new TextView(context);
        this.footerText.setVisibility(GONE);
        this.textView = new TextView(context);
        addView(this.headerView);
        addView(this.textView);
        addView(this.actionButton);
        addView(this.footerText);
        this.statusView = new TextView(context);
        this.statusView.setVisibility(GONE);
        this.helperText = new TextView(context);
        this.helperText.setVisibility(GONE);
        this.loadingView = new ProgressBar(context);
        this.loadingView.setVisibility(GONE);
        addView(this.statusView);
        addView(this.helperText);
        addView(this.loadingView);
    }

    /** Shows the status text; null hides it. */
    public void setStatusText(Spanned text) {
        this.statusView.setText(text);
        this.statusView.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setHelperText(int textRes) {
        this.helperText.setText(textRes);
        this.helperText.setVisibility(VISIBLE);
    }

    public void setLoading(boolean loading) {
        this.loadingView.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setText(Spanned text) {
        this.textView.setText(text);
    }

    /** The header's title with its icon, and the action's label and icon. */
    public void setHeader(String title, int iconRes, String actionLabel, ButtonIcon actionIcon) {
        this.headerView.setText(title);
        this.headerView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        this.actionButton.setCompoundDrawablesWithIntrinsicBounds(actionIcon.drawableRes, 0, 0, 0);
        setActionText(actionLabel);
    }

    public void setActionLabel(int labelRes) {
        setActionText(getResources().getString(labelRes));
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
