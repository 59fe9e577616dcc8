package app.components;

import android.view.View;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment with its own injector scope, that dialogs can be shown from.
 */
public class BaseDialogFragment extends DialogFragment implements DialogHost {
    public ScopedProvider scope;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        scope = new ScopedProvider(4, ServiceLocator.get(context));
    }

    @Override
    public FragmentBackHost getDialogManager() {
        return A0Q;
    }

    public final View findViewById(int id) {
        return ViewFinder3.find(getView(), id);
    }

    /** Only a dialog on screen takes the focus (and the keyboard) for its views. */
    public boolean shouldRequestFocus() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Called while the dialog is up (not by its own teardown), tearing down its view closes it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isResumed()) {
            dismiss();
        }
    }

    /** The view with this id in the fragment's view. */
    public final View findView(int id) {
        return getView().findViewById(id);
    }
}
