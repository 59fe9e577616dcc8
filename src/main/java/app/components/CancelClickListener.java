/*
 * Dialog button handler that ends the fragment's activity with result code 0 (RESULT_CANCELED),
 * dropping any picks; confirmDiscard attaches it to the positive button.
 */
package app.components;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final FriendsSelectorFragment fragment;

    public CancelClickListener(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((Fragment) this.fragment).getActivity().setResult(0);
        ((Fragment) this.fragment).getActivity().finish();
    }
}
