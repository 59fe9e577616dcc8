package app.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * A layout with a white background whose corners are rounded, its children clipped to them.
 */
public class RoundedCornerLayout extends FrameLayout {
    public RoundedCornerLayout(Context context) {
        super(context);
        setClipToOutline(true);
    }

    /**
     * The radii of the top-left, top-right, bottom-right and bottom-left corners, in pixels.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        setBackground(background);
    }
}
