package app.components;

import android.content.Context;
import android.widget.TextView;

/**
 * The snackbar's text when an area holds too many places: tapping it zooms in.
 */
public final class RetryView extends TextView {
    public RetryView(Context context) {
        super(context);
        setText(R.string.crowdsourcing_map_zoom_in);
    }
}
