package app.components;

import android.content.Context;
import android.view.View;

/**
 * The empty card that stands where no question is left.
 */
public final class FeatherEmptyFuture extends View {
    public FeatherEmptyFuture(Context context) {
        super(context);
    }
}
