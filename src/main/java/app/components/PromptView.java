/*
 * Creates its children in code rather than from a layout, so the addView order is the
 * top-to-bottom order on screen. Callers attach handlers to the two action buttons through
 * setters, while the view registers itself only on the dismiss button.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A location-history prompt card: a dismiss button, a title, a body and two buttons, stacked.
 * The dismiss button shows only while the card is dismissible and tells clickListener.
 */
public class PromptView extends LinearLayout implements View.OnClickListener {
    public final TextView titleView;
    public final TextView bodyView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button dismissButton;
    /**
     * May stay null, and onClick then ignores the tap, so the card stays shown unless a listener
     * hides it.
     */
    public PromptDismissListener clickListener;

    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.dismissButton = new Button(context);
        this.dismissButton.setText("\u00d7");
        // The view is its own listener, so onClick below sees only dismiss taps.
        this.dismissButton.setOnClickListener(this);
        // Hidden until setDismissible(true), so a new card has no close button.
        this.dismissButton.setVisibility(GONE);
        this.titleView = new TextView(context);
        this.bodyView = new TextView(context);
        this.primaryButton = new Button(context);
        this.secondaryButton = new Button(context);
        // The order of these calls sets the vertical order: dismiss on top, secondary button last.
        addView(this.dismissButton);
        addView(this.titleView);
        addView(this.bodyView);
        addView(this.primaryButton);
        addView(this.secondaryButton);
    }

    public void setBody(CharSequence body) {
        this.bodyView.setText(body);
    }

    public void setPrimaryClickListener(View.OnClickListener listener) {
        this.primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryClickListener(View.OnClickListener listener) {
        this.secondaryButton.setOnClickListener(listener);
    }

    public void setPrimaryVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button frees its space and the stack closes up.
        this.primaryButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSecondaryVisible(boolean visible) {
        this.secondaryButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDismissible(boolean dismissible) {
        this.dismissButton.setVisibility(dismissible ? VISIBLE : GONE);
    }

    /**
     * The dismiss button was tapped.
     */
    @Override
    public void onClick(View view) {
        if (this.clickListener != null) {
            this.clickListener.onDismiss(this);
        }
    }
}
