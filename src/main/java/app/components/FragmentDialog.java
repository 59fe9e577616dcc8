package app.components;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * The window of a dialog fragment, in the theme the fragment asks for.
 */
public class FragmentDialog extends Dialog {
    public final DialogFragment fragment;

    public FragmentDialog(DialogFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }
}
