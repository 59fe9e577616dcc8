package app.components;

import android.content.Context;

/**
 * A short message for the toaster: a string resource or a ready text.
 */
public final class ToastMessage {
    public final int textResId;
    public final CharSequence text;

    public ToastMessage(int textResId) {
        this.textResId = textResId;
        this.text = null;
    }

    public ToastMessage(CharSequence text) {
        this.textResId = 0;
        this.text = text;
    }

    /** The text to show, read from the resources when the message names one. */
    public CharSequence getText(Context context) {
        return text != null ? text : context.getString(textResId);
    }
}
