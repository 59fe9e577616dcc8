package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ad view whose inner view BaseAdAttrsView makes.
 */
public class AdAttrsView extends BaseAdAttrsView {
    public AdAttrsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
