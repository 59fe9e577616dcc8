/*
 * Draws a white outline oval that fills the view's bounds; onDraw works out the oval from the
 * current size on each draw, so it follows layout changes.
 */
package app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The face-shaped oval the user fits their face into on the selfie preview.
 */
public class FaceGuideView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw instead of being allocated in onDraw.
     */
    private final RectF oval = new RectF();

    public FaceGuideView(Context context) {
        this(context, null);
    }

    public FaceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(6.0f);
        this.paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval 3 pixels on each side, half the 6-pixel stroke, so the stroke stays
        // inside the view; a 200x300 view gets an oval from (3,3) to (197,297).
        this.oval.set(3, 3, getWidth() - 3, getHeight() - 3);
        canvas.drawOval(this.oval, this.paint);
    }
}
