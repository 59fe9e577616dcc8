package app.components;

import android.app.Dialog;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The dialog of a popover: back goes to the popover fragment first, and a tap outside closes it
 * only when the fragment allows.
 */
public class PopoverDialog extends Dialog {
    private final PopoverFragment fragment;

    public PopoverDialog(PopoverFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
        setCancelable(fragment.isDismissible());
        setCanceledOnTouchOutside(fragment.isDismissOnOutsideTap());
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
