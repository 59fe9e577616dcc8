package app.components;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The app's base dialog fragment: it keeps the dialog it shows in dialog, can be shown through a
 * FragmentBackHost, and takes its style and theme through setDialogStyle.
 */
public class DialogFragmentHost extends DialogFragment {
    /**
     * The dialog made by onCreateDialog, there from before onCreateView.
     */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        return this.dialog;
    }

    public void show(FragmentBackHost backHost, String tag) {
        show(backHost.getFragmentManager(), tag);
    }

    public void setDialogStyle(int style, int theme) {
        setStyle(style, theme);
    }
}
