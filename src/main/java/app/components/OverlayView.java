/*
 * Clips a view to rounded corners: setCornerRadius installs an outline provider over the view's
 * whole bounds and turns on clipping to that outline.
 */
package app.components;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The image layer of a card, clipped to rounded corners.
 */
public final class OverlayView extends View {
    public float cornerRadius;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(final float radius) {
        cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the width and height at each call, and uses the captured radius rather
                // than the cornerRadius field.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
