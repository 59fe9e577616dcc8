// Stand-in for androidx.fragment.app.DialogFragment (androidx.fragment), which Maven Central does
// not serve. Built on the framework's android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A fragment shown in its own dialog. show adds it to a manager without a container; the dialog
 * from onCreateDialog is made before onCreateView (so the view inflates in the dialog's context),
 * gets the view as its content, and is shown while the fragment is started. dismiss, or the
 * dialog going away by itself, closes the dialog and removes the fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private static final int STYLE_NO_TITLE = 1;

    /** The dialog made by onCreateDialog, while the fragment has a view. */
    public Dialog mDialog;
    private int style;
    private int theme;
    private boolean viewDestroyed;
    private boolean dismissed = true;

    public DialogFragment() {
    }

    /** Style 1 (no title) drops the dialog's title; a non-zero theme is the dialog's theme. */
    public void setStyle(int style, int theme) {
        this.style = style;
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), theme);
    }

    public void dismiss() {
        dismissInternal(false);
    }

    private void dismissInternal(boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!fromOnDismiss) {
                onDismiss(mDialog);
            }
        }
        viewDestroyed = true;
        if (A0Q != null) {
            A0Q.beginTransaction().remove(this).commit();
        }
    }

    /** The dialog went away: removes this fragment unless its view is already being destroyed. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            dismissInternal(true);
        }
    }

    private boolean showsDialog() {
        return A0E == 0;
    }

    @Override
    void performAttach(FragmentManager manager, FragmentActivity activity, Fragment parent) {
        dismissed = false;
        super.performAttach(manager, activity, parent);
    }

    @Override
    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.performGetLayoutInflater(savedInstanceState);
        if (!showsDialog()) {
            return inflater;
        }
        mDialog = onCreateDialog(savedInstanceState);
        if (style == STYLE_NO_TITLE) {
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.cloneInContext(mDialog.getContext());
    }

    @Override
    void performActivityCreated() {
        if (mDialog != null) {
            View view = getView();
            if (view != null) {
                mDialog.setContentView(view);
            }
            mDialog.setOwnerActivity(getActivity());
            mDialog.setOnDismissListener(this);
        }
        super.performActivityCreated();
    }

    @Override
    void performStart() {
        super.performStart();
        if (mDialog != null) {
            viewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (mDialog != null) {
            viewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!dismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
    }

    @Override
    void performDestroy() {
        super.performDestroy();
        dismissed = true;
    }
}
