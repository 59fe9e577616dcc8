package app.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

/**
 * The dialog asking the user to share their location. Turning it on accepts the upsell; not now,
 * back or any other way out declines it. The answer goes to the activity's FragmentCallbacks once.
 * The surface and mechanism it was shown for are in its arguments.
 */
public class LocationSharingFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private boolean answered;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder builder = new SimpleDialogBuilder(getContext());
        builder.setMessage(R.string.location_sharing_message);
        builder.setPositiveButton(R.string.location_sharing_turn_on, this);
        builder.setNegativeButton(R.string.location_sharing_not_now, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        answer(which == DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        answer(false);
    }

    private void answer(boolean accepted) {
        if (this.answered) {
            return;
        }
        this.answered = true;
        FragmentCallbacks callbacks = ((BaseLocationUpsellActivity) getActivity()).fragmentDialogs.callbacks;
        if (callbacks != null) {
            callbacks.onResult(accepted);
        }
    }
}
