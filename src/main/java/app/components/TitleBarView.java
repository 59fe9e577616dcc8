package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * A title bar view: a navigation button, a title and one action button that shows the current
 * button spec. A click on the action button goes to its clickHandler, or else to the primary
 * button listener with the spec.
 */
public class TitleBarView extends LinearLayout implements TitleBarController, PermalinkDialogApi, ActionClickHandler {
    public int titleBarHeight;
    public final ImageButton navigationButton;
    public final TextView titleView;
    public final TitleBarActionButton actionButton;
    private TitleBarButtonSpec buttonSpec;
    private TitleBarButtonListener primaryButtonListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.navigationButton = new ImageButton(context);
        this.navigationButton.setVisibility(GONE);
        addView(this.navigationButton);
        this.titleView = new TextView(context);
        addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.actionButton = new TitleBarActionButton(context);
        this.actionButton.clickHandler = this;
        this.actionButton.setVisibility(GONE);
        addView(this.actionButton);
    }

    /**
     * Shows the spec on the action button: its text (or title), icon, enabled state and
     * visibility.
     */
    public void setButtonSpec(TitleBarButtonSpec spec) {
        this.buttonSpec = spec;
        if (spec == null) {
            this.actionButton.setVisibility(GONE);
            return;
        }
        this.actionButton.setText(spec.text != null ? spec.text : spec.title);
        if (spec.iconResId != -1) {
            this.actionButton.setCompoundDrawablesWithIntrinsicBounds(spec.iconResId, 0, 0, 0);
        } else {
            this.actionButton.setCompoundDrawablesWithIntrinsicBounds(spec.icon, null, null, null);
        }
        this.actionButton.setEnabled(spec.enabled);
        this.actionButton.setVisibility(spec.visible ? VISIBLE : GONE);
    }

    /** Shows the first spec of the list on the action button; none hides it. */
    public void setButtonSpecs(List<TitleBarButtonSpec> specs) {
        setButtonSpec(specs.isEmpty() ? null : specs.get(0));
    }

    @Override
    public void onActionClick(View view) {
        if (this.primaryButtonListener != null) {
            this.primaryButtonListener.onClick(view, this.buttonSpec);
        }
    }

    @Override
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void setTitle(int titleResId) {
        this.titleView.setText(titleResId);
    }

    @Override
    public void setHasBackButton(boolean hasBackButton) {
        setBackEnabled(hasBackButton);
    }

    @Override
    public void setTitleBarVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the navigation button, which presses back on the activity, or hides it.
     */
    @Override
    public void setBackEnabled(boolean enabled) {
        setNavigationClickListener(enabled ? view -> ((android.app.Activity) getContext()).onBackPressed() : null);
    }

    @Override
    public void setPrimaryButton(TitleBarButtonSpec spec) {
        setButtonSpec(spec);
    }

    @Override
    public void setOnPrimaryButtonClickListener(TitleBarButtonListener listener) {
        this.primaryButtonListener = listener;
    }

    @Override
    public void setNavigationClickListener(View.OnClickListener listener) {
        this.navigationButton.setOnClickListener(listener);
        this.navigationButton.setVisibility(listener != null ? VISIBLE : GONE);
    }

    @Override
    public void setActionButtonClickListener(ActionClickHandler handler) {
        this.actionButton.clickHandler = handler;
    }
}
