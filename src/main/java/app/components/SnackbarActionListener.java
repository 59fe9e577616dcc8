package app.components;

import android.app.Activity;
import android.view.View;

/**
 * The action of the post-save snackbar: opens the saved lists from the activity, with target (the
 * saved item's or list's id, or null for the lists themselves) as the entry point.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final SnackbarBuilder builder;
    public final Activity activity;
    public final String target;

    public SnackbarActionListener(SnackbarBuilder builder, Activity activity, String target) {
        this.builder = builder;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((SavedListNavigator) ServiceLocator.get(0, 32993, builder.scope)).navigate(activity, target, target == null);
    }
}
