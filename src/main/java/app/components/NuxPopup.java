package app.components;

import android.app.Dialog;
import android.content.Context;

/**
 * The window a NUX dialog shows in. Its dismiss closes it quietly, so a button that reports its
 * own outcome and then dismisses is not reported again as a dismissal; back or a tap outside
 * still cancels it through its cancel listener.
 */
public class NuxPopup extends Dialog {
    private final NuxDialog owner;

    public NuxPopup(Context context, NuxDialog owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        setOnCancelListener(null);
        setOnDismissListener(null);
        super.dismiss();
    }

    /**
     * Shows or hides the window; showing tells the owner's banner listener.
     */
    public void setVisible(boolean visible) {
        if (!visible) {
            hide();
            return;
        }
        show();
        if (this.owner.bannerListener != null) {
            this.owner.bannerListener.onNuxShown(this.owner.config);
        }
    }
}
