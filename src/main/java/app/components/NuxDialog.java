package app.components;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A NUX: a small window with a primary and a secondary text, a confirm button and a dismiss
 * button, placed by its config's offsets. Its buttons and window report to the action listener
 * set on it; its events are logged with the config's target and types.
 */
public class NuxDialog {
    public final NuxDialogDependency dependency;
    public final NuxPopup popup;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final Button confirmButton;
    public final Button dismissButton;
    public NuxConfig config;
    public NuxBannerListener bannerListener;

    public NuxDialog(Context context, NuxDialogDependency dependency) {
        this.dependency = dependency;
        this.popup = new NuxPopup(context, this);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        this.primaryTextView = new TextView(context);
        this.secondaryTextView = new TextView(context);
        this.confirmButton = new Button(context);
        this.dismissButton = new Button(context);
        this.dismissButton.setText("\u00d7");
        content.addView(this.dismissButton);
        content.addView(this.primaryTextView);
        content.addView(this.secondaryTextView);
        content.addView(this.confirmButton);
        this.popup.setContentView(content);
    }

    /**
     * Fills the window from config and places it offsetX, offsetY from the top left.
     */
    public void setConfig(NuxConfig config) {
        this.config = config;
        this.primaryTextView.setText(config.primaryText);
        this.secondaryTextView.setText(config.secondaryText);
        this.confirmButton.setText(config.buttonText);
        WindowManager.LayoutParams attributes = this.popup.getWindow().getAttributes();
        attributes.gravity = Gravity.TOP | Gravity.START;
        attributes.x = config.offsetX;
        attributes.y = config.offsetY;
        this.popup.getWindow().setAttributes(attributes);
    }

    public void setActionListener(NuxActionListener listener) {
        this.confirmButton.setOnClickListener(new NuxConfirmButtonListener(this, listener));
        this.dismissButton.setOnClickListener(new NuxDismissButtonListener(this, listener));
        this.popup.setOnCancelListener(new NuxCancelListener(this, listener));
        this.popup.setOnDismissListener(new NuxDismissListener(this, listener));
    }

    public static void logEvent(NuxDialog dialog, String event) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event);
        NuxConfig config = dialog.config;
        if (config != null) {
            analyticsEvent.addParam("target_id", config.targetId);
            analyticsEvent.addParam("nux_type", String.valueOf(config.nuxType));
            analyticsEvent.addParam("action_type", String.valueOf(config.actionType));
        }
        dialog.dependency.analyticsLogger.reportEvent(analyticsEvent);
    }
}
