/*
 * Builds an OK/Cancel alert. OK calls the listener's onConfirm when one is set, and Cancel only
 * closes the dialog.
 */
package com.facebook.messaging.professionalservices.getquote.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.components.Bxj;
import app.components.ConfirmationDialogListener;

/**
 * Asks whether to discard the get-quote form's edits; the message comes from the arguments, and
 * confirming tells the listener.
 */
public final class GetQuoteFormBuilderConfirmationDialogFragment extends DialogFragment {
    public ConfirmationDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message is read when the dialog is built, so the arguments must already hold that
        // key before the dialog is shown.
        return new AlertDialog.Builder(getContext())
                .setMessage(this.A0H.getString(Bxj.$const$string(354)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // listener is a public field that may still be null when OK is tapped; then OK
                    // only closes the dialog.
                    if (this.listener != null) {
                        this.listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
