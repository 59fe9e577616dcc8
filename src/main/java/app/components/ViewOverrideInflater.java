/*
 * LayoutInflater that lets a ViewInflaterProvider replace the inflation of specific layout ids
 * with code, falling back to the wrapped inflater for every other id. Filter, factory, context and
 * clone calls go straight to the wrapped inflater, so those settings land there, while
 * parser-based inflate and onCreateView throw UnsupportedOperationException. Each resource
 * inflation opens a Tracer section that is closed in a finally block.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.debug.tracer.Tracer;

import org.xmlpull.v1.XmlPullParser;

public final class ViewOverrideInflater extends LayoutInflater {
    private final LayoutInflater baseInflater;
    private final ViewInflaterProvider viewFactory;

    public ViewOverrideInflater(ViewInflaterProvider viewInflaterProvider, LayoutInflater layoutInflater) {
        // The superclass gets the wrapped inflater's context, and getContext below also reads from
        // it, so both report the same context.
        super(layoutInflater.getContext());

        this.baseInflater = layoutInflater;
        this.viewFactory = viewInflaterProvider;
    }

    @Override
    public final LayoutInflater cloneInContext(Context context) {
        // Returns a clone of the wrapped inflater, so the copy does not consult viewFactory.
        return this.baseInflater.cloneInContext(context);
    }

    @Override
    public final Context getContext() {
        return this.baseInflater.getContext();
    }

    @Override
    public final Filter getFilter() {
        return this.baseInflater.getFilter();
    }

    @Override
    public final void setFactory(Factory factory) {
        this.baseInflater.setFactory(factory);
    }

    @Override
    public final void setFactory2(Factory2 factory2) {
        this.baseInflater.setFactory2(factory2);
    }

    @Override
    public final void setFilter(Filter filter) {
        this.baseInflater.setFilter(filter);
    }

    @Override
    public final View inflate(XmlPullParser xmlPullParser, ViewGroup viewGroup) {
        throw new UnsupportedOperationException("Java inflater is not supporting inflate with XmlPullParser");
    }

    @Override
    public final View inflate(XmlPullParser xmlPullParser, ViewGroup viewGroup, boolean z) {
        throw new UnsupportedOperationException("Java inflater is not supporting inflate with XmlPullParser");
    }

    @Override
    public final View onCreateView(View view, String str, AttributeSet attributeSet) {
        throw new UnsupportedOperationException("Java inflater is not supporting onCreateView");
    }

    @Override
    public final View onCreateView(String str, AttributeSet attributeSet) {
        throw new UnsupportedOperationException("Java inflater is not supporting onCreateView");
    }

    @Override
    public final View inflate(int i, ViewGroup viewGroup) {
        // Passes true as the attach flag exactly when viewGroup is non-null, matching the
        // two-argument behaviour of LayoutInflater.
        return inflate(i, viewGroup, viewGroup != null);
    }

    @Override
    public final View inflate(int i, ViewGroup viewGroup, boolean z) {
        // get is called outside the try, so an exception from it leaves no Tracer section open.
        ViewInflater viewInflater = this.viewFactory.get(i);
        try {
            if (viewInflater == null) {
                Tracer.A06("%s_%d_inflation", getContext().getClass().getSimpleName(), Integer.valueOf(i));
                return this.baseInflater.inflate(i, viewGroup, z);
            }
            Tracer.A06("%s_%s_inflation", getContext().getClass().getSimpleName(), viewInflater.getClass().getSimpleName());
            // Passing this rather than baseInflater lets nested inflate(int, ...) calls made by
            // the ViewInflater go through the same per-id lookup.
            return viewInflater.inflate(this, viewGroup, z);
        } finally {
            Tracer.A02();
        }
    }
}
