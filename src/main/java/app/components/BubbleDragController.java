/*
 * Moves a floating bubble using two springs, one per axis. Drags put the bubble straight under the
 * finger, and releases choose a screen corner and animate the bubble there. The constructor reads
 * fling thresholds and the display size, restores a saved corner, and attaches a touch listener
 * and a GestureDetector. That detector's BubbleGestureListener calls back into moveTo,
 * snapToNearestCorner and the public fields. snapToCorner works out corner coordinates from the
 * bubble size, status bar height and EdgeHelper margins, then either sets spring targets or jumps
 * there, and stores the corner when a preference key is set.
 */
package app.components;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class BubbleDragController {
    /**
     * Distance in pixels from a screen edge inside which a fling release counts as an edge fling;
     * it comes from the remove-view size dimension.
     */
    public float edgeMargin;
    public EdgeHelper edgeHelper;
    /**
     * A fling whose scaled speed reaches this value, 14 times the system minimum, counts as an
     * edge fling wherever it ends.
     */
    public float flingToEdgeVelocity;
    public GestureDetector gestureDetector;
    /**
     * Scaled fling speeds below this value, 4 times the system minimum, are ignored by onFling.
     */
    public float minFlingVelocity;
    private PrefKey prefKey;
    /**
     * Corner most recently applied by snapToCorner, or the one restored in the constructor.
     */
    public Integer snapCorner;
    private final WindowManager windowManager;
    private FbSharedPreferences prefs;
    private int statusBarHeight;
    public BubbleSpringPair bubbleSprings;
    public BubbleCallbacks callbacks;
    public DisplayMetrics displayMetrics;

    public BubbleDragController(Context context, BubbleSpringPair bubbleSprings, BubbleCallbacks bubbleCallbacks, WindowManager windowManager, View viewToTouchListener, Integer snapCorner, EdgeHelper edgeHelper, FbSharedPreferences prefs, PrefKey prefKey) {
        this.minFlingVelocity = ((float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity()) * 4.0f;
        this.flingToEdgeVelocity = ((float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity()) * 14.0f;
        this.edgeMargin = (float) context.getResources().getDimensionPixelSize(R.dimen.bubble_remove_view_size);
        this.statusBarHeight = StatusBarUtil.getStatusBarHeight(context.getResources());
        this.bubbleSprings = bubbleSprings;
        this.callbacks = bubbleCallbacks;
        this.windowManager = windowManager;
        this.displayMetrics = new DisplayMetrics();
        // The display size is read once here, and every corner and edge calculation below uses
        // these widthPixels and heightPixels.
        this.windowManager.getDefaultDisplay().getMetrics(this.displayMetrics);
        this.prefs = prefs;
        viewToTouchListener.setOnTouchListener(new BubbleTouchListener(this));
        this.gestureDetector = new GestureDetector(context, new BubbleGestureListener(this));
        // With long press disabled, holding the finger still before moving does not stop the
        // detector from delivering onScroll, so slow drags keep moving the bubble.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.prefKey = prefKey;
        this.edgeHelper = edgeHelper;
        if (prefKey != null) {
            // snapToCorner stores corner.intValue(), and that integer comes back here as an index
            // into SatelliteOptions.getValues(4); the snapCorner argument is the default when
            // nothing is stored.
            this.snapCorner = SatelliteOptions.getValues(4)[prefs.getInt(this.prefKey, snapCorner)];
        } else {
            this.snapCorner = snapCorner;
        }
    }

    /**
     * Picks the quadrant that contains (x, y) and animates the bubble there. Points exactly on a
     * midline count as right or bottom: on a 1080 by 1920 display, (540, 100) gives TOP_RIGHT and
     * (100, 960) gives BOTTOM_LEFT.
     */
    public final void snapToNearestCorner(int x, int y) {
        Integer num;
        int xMid = this.displayMetrics.widthPixels >> 1;
        int yMid = this.displayMetrics.heightPixels >> 1;
        if (x < xMid && y < yMid) {
            num = SatelliteOptions.TOP_LEFT;
        } else if (y < yMid) {
            num = SatelliteOptions.TOP_RIGHT;
        } else if (x < xMid) {
            num = SatelliteOptions.BOTTOM_LEFT;
        } else {
            num = SatelliteOptions.BOTTOM_RIGHT;
        }
        // The snap runs before EdgeHelper is told, so its callback already sees the updated
        // snapCorner.
        snapToCorner(this, num, true);
        this.edgeHelper.onCornerSnapped(num);
    }

    public static final void snapToCorner(BubbleDragController controller, Integer corner, boolean animate) {
        // These are the largest left and top positions that keep the whole bubble on screen. For
        // example, 1080 wide minus a 120-wide bubble gives 960, so a right corner with a
        // horizontal margin of 20 lands at x 940.
        int screenWidth = controller.displayMetrics.widthPixels - controller.bubbleSprings.bubble.getWidth();
        int screenHeight = controller.displayMetrics.heightPixels - controller.bubbleSprings.bubble.getHeight();
        // Status bar height reduced by the bubble inset, never below zero; a status bar of 60 with
        // inset 10 gives 50, and with inset 80 it gives 0.
        int topMargin = Math.max(controller.statusBarHeight - controller.bubbleSprings.bubble.getInset(), 0);
        EdgeHelper edgeHelper = controller.edgeHelper;
        int destinationX = edgeHelper.getHorizontalMargin();
        int destinationY = edgeHelper.getTopMargin() + topMargin;
        // The starting values are the top-left position; case 1 moves to the right, case 2 to the
        // bottom, case 3 to both, and any other value stays top-left.
        switch (corner.intValue()) {
            case 1:
                destinationX = screenWidth - edgeHelper.getHorizontalMargin();
                break;
            case 2:
                destinationY = screenHeight - edgeHelper.getBottomMargin();
                break;
            case 3:
                destinationX = screenWidth - edgeHelper.getHorizontalMargin();
                destinationY = screenHeight - edgeHelper.getBottomMargin();
                break;
        }
        // Animated snaps only set spring targets. The immediate path sets the position and then
        // calls snapToCurrent, which also makes that position the end value and clears velocity.
        if (animate) {
            BubbleSpringPair bubbleSprings = controller.bubbleSprings;
            bubbleSprings.xSpring.setEndValue((double) destinationX);
            bubbleSprings.ySpring.setEndValue((double) destinationY);
        } else {
            BubbleSpringPair bubbleSprings2 = controller.bubbleSprings;
            bubbleSprings2.xSpring.setCurrentValue((double) destinationX);
            bubbleSprings2.xSpring.snapToCurrent();
            bubbleSprings2.ySpring.setCurrentValue((double) destinationY);
            bubbleSprings2.ySpring.snapToCurrent();
        }
        controller.snapCorner = corner;
        // Without a preference key, the corner is kept in memory only.
        if (controller.prefKey != null) {
            PreferencesEditor prefEditor = controller.prefs.edit();
            prefEditor.putInt(controller.prefKey, corner.intValue());
            prefEditor.commit();
        }
    }

    /**
     * Places the bubble so the touch point is at its center, with the top kept at least at
     * statusBarHeight minus inset. For a bubble 100 high with inset 10 and a status bar of 60,
     * touch y 80 gives 80 - 50 - 10 = 20, which is raised to 50.
     */
    public static void moveTo(BubbleDragController bubbleDragController, float x, float y, boolean animate) {
        x -= (float) (bubbleDragController.bubbleSprings.bubble.getWidth() >> 1);
        y = Math.max(y - ((float) (bubbleDragController.bubbleSprings.bubble.getHeight() >> 1)) - ((float) bubbleDragController.bubbleSprings.bubble.getInset()), (float) (bubbleDragController.statusBarHeight - bubbleDragController.bubbleSprings.bubble.getInset()));
        BubbleSpringPair bubbleSprings;
        if (animate) {
            bubbleSprings = bubbleDragController.bubbleSprings;
            bubbleSprings.xSpring.setEndValue((double) x);
            bubbleSprings.ySpring.setEndValue((double) y);
            return;
        }
        bubbleSprings = bubbleDragController.bubbleSprings;
        bubbleSprings.xSpring.setCurrentValue((double) x);
        bubbleSprings.xSpring.snapToCurrent();
        bubbleSprings.ySpring.setCurrentValue((double) y);
        bubbleSprings.ySpring.snapToCurrent();
    }
}
