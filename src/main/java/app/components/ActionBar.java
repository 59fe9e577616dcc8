/*
 * Builds the bar in code as a vertical layout: a horizontal row holding the up button, a title
 * that takes the spare width and a container of right buttons, with a thin shadow strip
 * underneath. The up button starts hidden and appears through setHomeAsUpEnabled or
 * setNavigationListener. setRightButtons rebuilds the right buttons from their specs.
 * setCancelListener, setButtonSpecs and setButtonListener are plain aliases of
 * setNavigationListener, setRightButtons and setRightButtonClickListener.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * The title bar drawn inside a screen's layout: an up button, a title and buttons on the right made
 * from TitleBarButtonSpecs. A tap on a right button goes to the button listener with its spec.
 */
public class ActionBar extends LinearLayout implements TitleBar {

    /** Told which right button was tapped. */
    public interface ButtonListener {
        void onButtonClicked(View view, TitleBarButtonSpec spec);
    }

    /**
     * Hidden until setHomeAsUpEnabled(true); its icon is a stock platform drawable.
     */
    public final ImageButton upButton;
    public final TextView titleView;
    public final LinearLayout buttonContainer;
    public final View shadow;
    /**
     * Read when a right button is tapped, not when it is built, so a listener set after
     * setRightButtons still gets the taps; while it is null, taps do nothing.
     */
    public ButtonListener buttonListener;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        upButton = new ImageButton(context);
        upButton.setImageResource(android.R.drawable.ic_menu_revert);
        upButton.setVisibility(GONE);
        titleView = new TextView(context);
        buttonContainer = new LinearLayout(context);
        bar.addView(upButton);
        // Width 0 with weight 1 lets the title fill whatever the up button and the right buttons
        // leave.
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(buttonContainer);
        addView(bar);
        shadow = new View(context);
        shadow.setBackgroundColor(0x33000000);
        // A strip 2 pixels high across the full width; 0x33000000 is black at about 20% alpha,
        // giving a faint line under the bar.
        addView(shadow, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        upButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    public void setShadowVisible(boolean visible) {
        shadow.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The up button's listener; without one the up button does nothing. */
    public void setNavigationClickListener(View.OnClickListener listener) {
        upButton.setOnClickListener(listener);
    }

    @Override
    public void setNavigationListener(View.OnClickListener listener) {
        // Showing the up button here means callers need not also call setHomeAsUpEnabled.
        setHomeAsUpEnabled(true);
        setNavigationClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        setNavigationListener(listener);
    }

    /** Replaces the right buttons; invisible specs get no button. */
    public void setRightButtons(List<TitleBarButtonSpec> specs) {
        // Old buttons are removed first, so a second call replaces the buttons rather than
        // appending to them; an empty list leaves no right buttons.
        buttonContainer.removeAllViews();
        for (final TitleBarButtonSpec spec : specs) {
            if (!spec.visible) {
                continue;
            }
            Button button = new Button(getContext());
            button.setText(spec.text);
            button.setEnabled(spec.enabled);
            // Each listener captures its own spec, so the callback reports which spec's button was
            // tapped.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buttonListener != null) {
                        buttonListener.onButtonClicked(view, spec);
                    }
                }
            });
            buttonContainer.addView(button);
        }
    }

    public void setButtonSpecs(List<TitleBarButtonSpec> specs) {
        setRightButtons(specs);
    }

    public void setRightButtonClickListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }
}
