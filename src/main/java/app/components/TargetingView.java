package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The targeting row's view. Its tips point at the anchor view of its container, which is the row
 * itself unless another container holds it.
 */
public class TargetingView extends LinearLayout {
    public TargetingView container;
    public View anchorView;

    public TargetingView(Context context) {
        super(context);
        this.container = this;
        this.anchorView = this;
    }
}
