/*
 * Gathers a dialog's settings in an AlertDialogParams through chained setters that each return the
 * builder; create then copies them onto a new DialogTitleHolder, and show also displays it. The
 * int overloads read their text through the context at once and pass it to the CharSequence forms.
 * A setter called after create changes only dialogs made later, since each create builds a new
 * dialog from params.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds the app's alert dialogs: title, message or a custom view, a positive and a negative
 * button, and whether back or an outside tap cancels it.
 */
public class DialogBuilder {
    public final Context context;
    public final AlertDialogParams params = new AlertDialogParams();
    /** The same params, under the name some callers use. */
    public final AlertDialogParams mParams = params;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setTitle(int titleResId) {
        return setTitle(context.getText(titleResId));
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setMessage(int messageResId) {
        return setMessage(context.getText(messageResId));
    }

    public DialogBuilder setView(View view) {
        // Same as the padded form with 0 on all four sides.
        return setView(view, 0, 0, 0, 0);
    }

    public DialogBuilder setView(View view, int left, int top, int right, int bottom) {
        params.view = view;
        params.viewPaddingLeft = left;
        params.viewPaddingTop = top;
        params.viewPaddingRight = right;
        params.viewPaddingBottom = bottom;
        return this;
    }

    public DialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        params.positiveText = context.getText(textResId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        params.negativeText = context.getText(textResId);
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    /**
     * Title, message, view and each button are set only when present in params, so an unset one
     * stays at the dialog's default; the cancel flags and both listeners are applied every time.
     */
    public DialogTitleHolder create() {
        DialogTitleHolder dialog = new DialogTitleHolder(context);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view, params.viewPaddingLeft, params.viewPaddingTop,
                    params.viewPaddingRight, params.viewPaddingBottom);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        dialog.setCancelable(params.cancelable);
        // An outside tap cancels only when both flags are true: cancelable false with
        // canceledOnTouchOutside true gives false, so a dialog that can't be cancelled can't be
        // tapped away either.
        dialog.setCanceledOnTouchOutside(params.cancelable && params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        return dialog;
    }

    /**
     * Goes through create, so each call makes and shows a new dialog.
     */
    public DialogTitleHolder show() {
        DialogTitleHolder dialog = create();
        dialog.show();
        return dialog;
    }
}
