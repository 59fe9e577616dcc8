/*
 * Holds, as plain fields, what a dialog builder has gathered so far: the texts, a custom view with
 * its padding, the two buttons' labels and listeners, and how the dialog may be cancelled or
 * dismissed.
 */
package app.components;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a dialog builder has been told so far; create() makes the dialog from it.
 */
public final class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public int viewPaddingLeft;
    public int viewPaddingTop;
    public int viewPaddingRight;
    public int viewPaddingBottom;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /**
     * Both are true until a builder sets them.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
}
