package app.components;

import android.content.Context;
import android.content.DialogInterface;

import com.google.common.collect.ImmutableList;

/**
 * Builds an action sheet (not the app's alert DialogBuilder): its options, title and the
 * listener told when it goes away.
 */
public final class ActionSheetBuilder {
    public final Context context;
    public final ImmutableList options;
    public DialogTitle title;
    public DialogInterface.OnDismissListener dismissListener;

    public ActionSheetBuilder(Context context, ImmutableList options) {
        this.context = context;
        this.options = options;
    }

    public ActionSheet build() {
        return new ActionSheet(this);
    }
}
