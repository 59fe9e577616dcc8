package app.components;

import android.content.Context;

import java.util.List;

/**
 * Starts an action sheet dialog over a list of actions.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static ActionSheetBuilder create(Context context, List actions) {
        return new ActionSheetBuilder(context, actions);
    }
}
