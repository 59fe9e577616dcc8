package com.facebook.widget.popover;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.components.BaseDialogFragment;
import app.components.PopoverDialog;

/**
 * A dialog fragment shown as a popover over the screen: its view is inflated from its content
 * layout, back closes it, and whether a tap outside or a back closes it is up to the subclass.
 */
public abstract class PopoverFragment extends BaseDialogFragment {
    public abstract int getContentLayoutId();

    public boolean isDismissible() {
        return true;
    }

    public boolean isDismissOnOutsideTap() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(getContentLayoutId(), viewGroup, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new PopoverDialog(this);
    }

    public final boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void closePopover() {
        dismiss();
    }

    /**
     * Back closes the popover; returns whether back was used.
     */
    public boolean onBackPressed() {
        closePopover();
        return true;
    }
}
