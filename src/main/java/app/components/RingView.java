/*
 * Draws a selfie ring of four quarter arcs over a light grey track, one arc per direction. Callers
 * fill the public value and highlight arrays, and the PROGRESS property lets an animator scale
 * every arc at once.
 */
package app.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import java.util.Arrays;

/**
 * The ring around the selfie preview: one bar per direction (slots LEFT, UP, RIGHT, DOWN), each
 * drawn as a quarter arc filled to its value; the active bar uses mActiveBarValues and is drawn
 * when highlighted.
 */
public class RingView extends View {
    public static final Property<RingView, Float> PROGRESS = new Property<RingView, Float>(Float.class, "progress") {
        @Override
        public Float get(RingView view) {
            return view.progress;
        }

        @Override
        public void set(RingView view, Float value) {
            view.progress = value;
            view.invalidate();
        }
    };
    /**
     * Start angles in degrees, clockwise from three o'clock as Canvas measures them: slot 0 starts
     * at 135 and sweeps across the left side, slot 1 at 225 (top), slot 2 at 315 (right) and slot
     * 3 at 45 (bottom).
     */
    private static final float[] START_ANGLES = {135f, 225f, 315f, 45f};
    /**
     * A slot whose entry here is above 0 draws its mActiveBarValues entry instead of mBarValues,
     * but only while highlighted is true.
     */
    public final float[] mHighlight = new float[4];
    public final float[] mActiveBarValues = new float[4];
    public final float[] mBarValues = new float[4];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    public boolean highlighted;
    /**
     * Multiplies every arc's sweep: 1 draws the bars at their values, and 0 draws no bars.
     */
    public float progress = 1.0f;
    public float drawingAlpha = 1.0f;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(12.0f);
        this.paint.setColor(Color.rgb(24, 119, 242));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(12.0f);
        this.trackPaint.setColor(Color.LTGRAY);
    }

    /**
     * After all three arrays are cleared, every arc sweeps 0 and only the track shows.
     */
    public void reset() {
        Arrays.fill(this.mHighlight, 0.0f);
        Arrays.fill(this.mActiveBarValues, 0.0f);
        Arrays.fill(this.mBarValues, 0.0f);
        invalidate();
    }

    public void setDrawingAlpha(float alpha) {
        this.drawingAlpha = alpha;
        invalidate();
    }

    /**
     * The animation starts from the current drawingAlpha, so a fade begun mid-fade continues from
     * what is on screen.
     */
    public void animateAlpha(float alpha, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.drawingAlpha, alpha).setDuration(duration);
        animator.addUpdateListener(animation -> setDrawingAlpha((Float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by a full stroke width, 12 pixels, on each side. A stroke is centred
        // on its path, so half a stroke of margin remains and the arcs are not clipped at the
        // edges.
        float inset = this.paint.getStrokeWidth();
        this.bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A drawingAlpha of 0.5 gives 127, which is applied to the track and the bars alike.
        int alpha = (int) (255 * this.drawingAlpha);
        this.trackPaint.setAlpha(alpha);
        this.paint.setAlpha(alpha);
        canvas.drawOval(this.bounds, this.trackPaint);
        for (int i = 0; i < 4; i++) {
            float value = this.highlighted && this.mHighlight[i] > 0 ? this.mActiveBarValues[i] : this.mBarValues[i];
            // The sweep is 90 × value × progress: a value of 0.5 at progress 1 sweeps 45 degrees
            // from the slot's start angle.
            canvas.drawArc(this.bounds, START_ANGLES[i], 90.0f * value * this.progress, false, this.paint);
        }
    }
}
