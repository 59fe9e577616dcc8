/*
 * Draws one dot per entry of items across the width. Dots before selected are full, the selected
 * dot follows progress, and later dots are faint. PROGRESS lets an animator set progress and
 * redraw each frame.
 */
package app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The step dots of the countdown mode: one per item, the selected one filled, with the move to the
 * next one drawn by progress.
 */
public class IndicatorView extends View {
    public static final Property<IndicatorView, Float> PROGRESS = new Property<IndicatorView, Float>(Float.class, "progress") {
        @Override
        public Float get(IndicatorView view) {
            return view.progress;
        }

        @Override
        public void set(IndicatorView view, Float value) {
            // Setting the value invalidates the view, so each animation frame repaints with the
            // new fill.
            view.progress = value;
            view.invalidate();
        }
    };
    public final List items = new ArrayList();
    public int selected;
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        super(context);
        this.paint.setColor(Color.rgb(24, 119, 242));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.items.size();
        if (count == 0) {
            return;
        }
        float radius = getHeight() / 4.0f;
        // Each dot is centred in an equal slice. With width 300 and 3 items, the centres fall at
        // 50, 150 and 250.
        float step = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            float fill = i < this.selected ? 1.0f : i == this.selected ? this.progress : 0.0f;
            // Alpha runs from 80 for an empty dot to 255 for a full one. At progress 0.5 it is 80
            // + 87.5, which truncates to 167.
            this.paint.setAlpha((int) (80 + 175 * fill));
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2.0f, radius, this.paint);
        }
    }
}
