package app.components;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment that shows a progress dialog with a message while a request runs.
 */
public class ProgressDialogFragment extends DialogFragment {
    public String message;
    public boolean indeterminate;
    public boolean cancelable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(this.message);
        dialog.setIndeterminate(this.indeterminate);
        dialog.setCancelable(this.cancelable);
        return dialog;
    }
}
