/*
 * Shows a progress drawable, sized by the screen's density, in an ImageView that is the frame's
 * only child.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The calendar's loading mark: its content view shows the progress drawable.
 */
public class BookingProgressView extends FrameLayout {
    public final ImageView contentView;
    public final ProgressDrawable progressDrawable;

    public BookingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawable takes the display's density factor, for example 2.0 on a 320 dpi screen,
        // and is made before contentView so the view can show it at once.
        this.progressDrawable = new ProgressDrawable(context.getResources().getDisplayMetrics().density);
        this.contentView = new ImageView(context);
        this.contentView.setImageDrawable(this.progressDrawable);
        addView(this.contentView);
    }
}
