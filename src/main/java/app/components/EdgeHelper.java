package app.components;

import android.view.MotionEvent;
import android.view.View;

/**
 * Margins that keep a bubble off the screen edges, and what a tap or a fling off the edge does:
 * a tap clicks the bubble, a fling off the edge hides it once its 300 ms fade is over.
 */
public class EdgeHelper {
    public final Bubble bubble;
    private final int horizontalMargin;
    private final int topMargin;
    private final int bottomMargin;
    private final boolean snapToCorner;

    public EdgeHelper(Bubble bubble, int horizontalMargin, int topMargin, int bottomMargin, boolean snapToCorner) {
        this.bubble = bubble;
        this.horizontalMargin = horizontalMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.snapToCorner = snapToCorner;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public boolean canSnapToCorner() {
        return snapToCorner;
    }

    public void onCornerSnapped(Integer corner) {
        bubble.setVisibility(View.VISIBLE);
    }

    public void onTap(MotionEvent event) {
        bubble.performClick();
    }

    public void onFlingToEdge() {
        bubble.postDelayed(() -> bubble.setVisibility(View.GONE), 300);
    }
}
