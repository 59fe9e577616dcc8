package app.components;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The spinner shown while a dialog's content loads.
 */
public final class DialogComponent extends Component {
    public DialogComponent() {
        super("DialogComponent");
    }

    @Override
    public View createMountContent(Context context) {
        // No default style: the plain indeterminate bar, without the theme's spinner drawables.
        return new ProgressBar(context, null, 0, 0);
    }
}
