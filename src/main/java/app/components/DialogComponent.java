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
        // The theme's default progress bar style, which supplies the indeterminate spinner drawable.
        return new ProgressBar(context, null, android.R.attr.progressBarStyle, 0);
    }
}
