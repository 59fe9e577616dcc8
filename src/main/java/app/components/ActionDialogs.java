package app.components;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * Starts an action sheet: a dialog listing options under a title.
 */
public final class ActionDialogs {
    public static ActionSheetBuilder create(Context context, ImmutableList options) {
        return new ActionSheetBuilder(context, options);
    }
}
