package app.components;

import android.content.Context;
import android.view.View;

/**
 * The Litho component of a custom end card: shows the end card model.
 */
public final class EndCardComponent extends LithoComponent {
    public final Context context;
    public Component model;

    public EndCardComponent(Context context) {
        super("EndCardComponent");
        this.context = context;
    }

    @Override
    public View createMountContent(Context context) {
        return this.model.createMountContent(context);
    }
}
