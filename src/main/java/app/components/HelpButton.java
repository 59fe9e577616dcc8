package app.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The capture screen's help button. It comes on screen some time after the screen opens, unless
 * it was dismissed first.
 */
public class HelpButton extends Button {
    public boolean dismissed;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable showRunnable = new HelpButtonRunnable(this);
    public final Runnable hideRunnable = () -> setVisibility(GONE);

    public HelpButton(Context context) {
        super(context);
    }

    public HelpButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the button, fading it in when animate is set.
     */
    public void show(boolean animate) {
        setVisibility(VISIBLE);
        if (animate) {
            setAlpha(0.0f);
            animate().alpha(1.0f);
        }
    }
}
