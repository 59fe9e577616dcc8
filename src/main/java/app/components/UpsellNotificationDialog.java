/*
 * Bottom-anchored, full-width notification dialog with no dimmed background, showing a formatted
 * message and an expand toggle. When the config's autoDismissMillis is not -1, it wires three
 * helpers: showing posts the dismiss runnable after that delay, each touch reposts it, and
 * dismissal removes it. A value of -1 disables auto-dismiss, leaving autoDismissRunnable null.
 */
package app.components;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

public final class UpsellNotificationDialog extends BaseDialog {
    public Runnable autoDismissRunnable;
    public boolean expanded;
    public final UpsellConfig config;
    public Handler handler;

    public UpsellNotificationDialog(UpsellConfig config, Context context) {
        super(context);
        this.config = config;
        // Handler on the main looper so the posted dismissal runs on the UI thread.
        handler = new Handler(getContext().getMainLooper());

        requestWindowFeature(1);
        setContentView(2132411234);
        getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(layoutParams);
        ((FormTextView) findViewById(2131364748)).setText(this.config.context.getResources().getString(2131890817, this.config.message));
        FormTextView textView = (FormTextView) findViewById(2131364747);
        textView.setOnClickListener(new ToggleExpandListener(this, textView));
        if (this.config.autoDismissMillis != -1L) {
            this.autoDismissRunnable = new AutoDismissRunnable(this);
            setOnShowListener(new ShowAutoDismissListener(this));
            setOnDismissListener(new DismissCancelListener(this));
        }
    }

    // Any touch restarts the auto-dismiss countdown
    @Override public final boolean dispatchTouchEvent(MotionEvent event) {
        if (config.autoDismissMillis != -1L) {
            handler.removeCallbacks(autoDismissRunnable);
            // Removing before reposting keeps at most one pending dismissal.
            handler.postDelayed(autoDismissRunnable, config.autoDismissMillis);
        }
        return super.dispatchTouchEvent(event);
    }
}
