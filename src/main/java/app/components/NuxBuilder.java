/*
 * Setters collect a tip's style, text, position and caller context. show or setTarget then wraps a
 * text view in a wrap-content popup and drops it from the anchor. The popup sits below the anchor
 * only when position equals POSITION_BELOW. Any other position, null included, puts it above.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

/**
 * Builds a NUX tip: a text in a popup shown above or below (POSITION_BELOW) an anchor view.
 */
public final class NuxBuilder {
    public final Context context;
    public NuxStyle style = NuxStyle.PRIMARY;
    public int textResId;
    public Integer position;
    public CallerContext callerContext;
    /**
     * Null until show runs.
     */
    public PopupWindow popup;
    /** What the tip shows when set in place of textResId. */
    public final NuxData nuxData = new NuxData();
    public ComponentType type;

    public NuxBuilder(Context context) {
        this.context = context;
    }

    public void setStyle(NuxStyle style) {
        this.style = style;
    }

    public void setText(int textResId) {
        this.textResId = textResId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public NuxBuilder withCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    public void setType(ComponentType type) {
        this.type = type;
    }

    public NuxBuilder create(CallerContext callerContext) {
        return withCallerContext(callerContext);
    }

    /** Shows the tip at the anchor. */
    public void setTarget(View anchor) {
        show(anchor);
    }

    public void show(View anchor) {
        TextView text = new TextView(context);
        if (nuxData.text != null) {
            text.setText(nuxData.text);
        } else {
            text.setText(textResId);
        }
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measured with no limits so that its height is known before the popup is shown, for the
        // offset below.
        text.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // showAsDropDown places the popup just under the anchor at offset 0. Moving it up by the
        // anchor's height plus its own puts it just above: for example, an anchor of 48 px and a
        // text of 40 px give -88.
        int yOffset = Constants2.POSITION_BELOW.equals(position) ? 0 : -anchor.getHeight() - text.getMeasuredHeight();
        popup.showAsDropDown(anchor, 0, yOffset);
    }
}
