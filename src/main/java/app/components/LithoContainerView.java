package app.components;

import android.content.Context;
import com.facebook.litho.LithoView;

/**
 * The Litho view a card's component is shown in.
 */
public final class LithoContainerView extends LithoView {
    public LithoContainerView(Context context) {
        super(context);
    }
}
