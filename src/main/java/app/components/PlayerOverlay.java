package app.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An overlay over a video player, with the gesture detector its touches go to.
 */
public class PlayerOverlay extends FrameLayout {
    public final Gestures touch;

    public PlayerOverlay(Context context, GestureDetector.OnGestureListener gestures) {
        super(context);
        this.touch = new Gestures(new GestureDetector(context, gestures));
    }

    public static void hide(PlayerOverlay overlay) {
        overlay.setVisibility(View.GONE);
    }

    /**
     * The overlay's touch handling.
     */
    public static final class Gestures {
        public final GestureDetector detector;

        public Gestures(GestureDetector detector) {
            this.detector = detector;
        }
    }
}
