package app.components;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds an alert dialog; callers set its params (title, view, cancelable) directly. Given an
 * anchor view, it shows a tooltip instead: the title in a small popup by the anchor, which runs
 * the click listener when tapped and closes itself after the duration or on an outside touch,
 * telling dismissListener.
 */
public class AlertDialogBuilder extends DialogBuilder {
    public View anchorView;
    public int duration;
    public Integer arrowStyle = Constants2.DEFAULT;
    public View.OnClickListener onClickListener;
    public PopupWindow.OnDismissListener dismissListener;

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * style picks the tooltip's look; there is one look here.
     */
    public AlertDialogBuilder(Context context, int style) {
        super(context);
    }

    public AlertDialogBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /**
     * How long the tooltip stays, in milliseconds; 0 keeps it until it is touched away.
     */
    public AlertDialogBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Constants2.DEFAULT puts the tooltip below its anchor, ALTERNATE above it.
     */
    public AlertDialogBuilder setArrowStyle(Integer arrowStyle) {
        this.arrowStyle = arrowStyle;
        return this;
    }

    public AlertDialogBuilder setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Without an anchor this shows the alert dialog; with one it shows the tooltip and returns
     * null.
     */
    @Override
    public DialogTitleHolder show() {
        if (this.anchorView == null) {
            return super.show();
        }
        TextView text = new TextView(this.context);
        text.setText(this.params.title);
        text.setOnClickListener(this.onClickListener);
        final PopupWindow popup = new PopupWindow(text, -2, -2, false);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this.dismissListener);
        if (Constants2.ALTERNATE.equals(this.arrowStyle)) {
            text.measure(0, 0);
            popup.showAsDropDown(this.anchorView, 0, -(this.anchorView.getHeight() + text.getMeasuredHeight()));
        } else {
            popup.showAsDropDown(this.anchorView);
        }
        if (this.duration > 0) {
            this.anchorView.postDelayed(popup::dismiss, this.duration);
        }
        return null;
    }

    public Integer type;
    public int width;
    public int backgroundResource;

    public AlertDialogBuilder setType(Integer type) {
        this.type = type;
        return this;
    }

    public AlertDialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public AlertDialogBuilder setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
        return this;
    }
}
