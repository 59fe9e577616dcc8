/*
 * RowViewFactory variant that always uses compact rows. RowViewFactory.createItemRow reads mode
 * and gives the checkbox a different background when mode equals ACTIVE.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row factory that always uses the compact view style.
 */
public final class PrimaryRowViewFactory
        extends RowViewFactory {
    public final Integer mode;

    public PrimaryRowViewFactory(Integer num) {
        super(true);
        this.mode = num;
    }

    @Override
    public final View createHeaderRow(ViewGroup viewGroup) {
        View view = super.createHeaderRow(viewGroup);
        int color = ColorResolver3.getColor(view.getContext(), ColorToken.HEADER_BACKGROUND);
        // Colours the view that HeaderRow keeps as its container, and hides 2131363710, which the
        // base compact header made visible.
        view.findViewById(2131370563).setBackgroundColor(color);
        view.findViewById(2131363710).setVisibility(8);
        return view;
    }


}
