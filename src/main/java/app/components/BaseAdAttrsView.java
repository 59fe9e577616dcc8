/*
 * Base view that reads an optional style resource id from its XML attributes during construction.
 * Subclasses are expected to be AdAttrsView instances, since createInnerView relies on that cast.
 */
package app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseAdAttrsView extends View {
    /**
     * Stays -1 when no attributes are given or the attribute is absent, so -1 means "no style
     * resource".
     */
    public int styleResId = -1;

    private void readStyleAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.BASE_AD_ATTRS);
            // Index 0 is the first attribute in StyleableRes.BASE_AD_ATTRS; the current value, -1
            // at first, is passed as the fallback.
            this.styleResId = a.getResourceId(0, this.styleResId);
            // A TypedArray must be recycled once read; it is not touched after this.
            a.recycle();
        }
    }

    public BaseAdAttrsView(Context context) {
        super(context);
        // No AttributeSet exists for code-created views, so readStyleAttrs does nothing and
        // styleResId stays -1.
        this.readStyleAttrs(context, null);
    }

    public BaseAdAttrsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readStyleAttrs(context, attrs);
    }

    public BaseAdAttrsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readStyleAttrs(context, attrs);
    }

    /**
     * Throws ClassCastException unless the concrete view is an AdAttrsView; the inner view shares
     * this view's Context.
     */
    public final View createInnerView() {
        AdAttrsView view = (AdAttrsView) this;
        return new InnerAdView(view.getContext());
    }
}
