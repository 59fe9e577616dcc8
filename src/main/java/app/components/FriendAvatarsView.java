/*
 * Sizes the view to the number of avatars in the model and draws one grey circle per avatar, side
 * by side, each in a square cell of 24 density-independent pixels.
 */
package app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of friends' avatars. Pictures are not fetched here: each avatar shows as a grey circle.
 */
public final class FriendAvatarsView extends View {
    public FriendAvatarsModel model;
    public boolean dirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FriendAvatarsView(Context context) {
        super(context);
        paint.setColor(0xFF8A8D91);
    }

    private int size() {
        // Converts 24 dp to pixels; on a density of 2.0 this gives 48.
        return (int) (24 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A null model measures zero wide but still one cell tall.
        int count = model == null ? 0 : model.avatars.size();
        setMeasuredDimension(count * size(), size());
        dirty = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = size();
        for (int i = 0; model != null && i < model.avatars.size(); i++) {
            // Circle i is centred at i * size + size / 2 with a radius one pixel short of half the
            // cell; with size 48 the centres fall at 24, 72, 120 and the radius is 23.
            canvas.drawCircle(i * size + size / 2f, size / 2f, size / 2f - 1, paint);
        }
    }
}
