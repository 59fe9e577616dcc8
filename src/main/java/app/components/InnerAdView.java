package app.components;

import android.content.Context;
import android.view.View;

/**
 * The inner view of an ad view.
 */
public class InnerAdView extends View {
    public InnerAdView(Context context) {
        super(context);
    }
}
