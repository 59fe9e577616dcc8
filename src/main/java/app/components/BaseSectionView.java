package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * A section of a card, filled from a layout; told when it is displayed and when it is reset.
 */
public abstract class BaseSectionView extends LinearLayout {
    public BaseSectionView(Context context) {
        super(context);
    }

    /** Inflates the layout as this view's children. */
    public final void inflateContent(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public abstract void onDisplayed();

    public abstract void onReset();
}
