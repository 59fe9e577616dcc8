package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows only its background: the header picture of a screen.
 */
public class BackgroundView extends View {
    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
