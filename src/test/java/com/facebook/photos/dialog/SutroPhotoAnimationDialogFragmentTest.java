/*
 * Shows a SutroPhotoAnimationDialogFragment that springs a photo in from a 50 x 50 source
 * rectangle at (10, 10), then checks how it ends. The cases are the content dismissing and then
 * requesting finish, a horizontal swipe flinging the photo off, and a fling refused once the
 * dialog is closed. Content, shared with the other photo dialog tests, keeps the callback and
 * dismiss listener the dialog gives it so tests can fire them, and counts exits. drawFrames
 * alternates clock steps with draws of the root view so the fling's scroll advances.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.components.ComponentType;
import app.components.EventDispatcher;
import app.components.PhotoAnimationCallback;
import app.components.PhotoAnimationContentFragment;
import app.components.PhotoDismissListener;
import app.components.R;
import app.components.ScaledRect;
import app.components.SutroFlingHandler;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SutroPhotoAnimationDialogFragmentTest {
    /** Content that is ready at once and fits a 100 x 100 photo into the dialog. */
    public static class Content extends PhotoAnimationContentFragment {
        /**
         * Kept from startTransition so a test can later call onFinishRequested on it.
         */
        PhotoAnimationCallback callback;
        PhotoDismissListener dismissListener;
        /**
         * Number of onPrepareExit calls, compared before and after a close.
         */
        int exits;

        @Override
        public boolean startTransition(PhotoAnimationCallback listener) {
            callback = listener;
            // Reports ready before returning, so no loading step delays the show.
            listener.onAnimationReady(true);
            return true;
        }

        @Override
        public ScaledRect computeTargetRect(Drawable drawable, Rect rect) {
            // A 100 x 100 photo fitted CENTER_INSIDE into the given rect; the tests compute the
            // same fit to compare against.
            return ScaledRect.create(100, 100, rect, ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override
        public String getAnimationName() {
            return "photo";
        }

        @Override
        public String getTransitionKey() {
            return "photo/1";
        }

        @Override
        public void setDismissListener(PhotoDismissListener listener) {
            dismissListener = listener;
        }

        @Override
        public void onPrepareExit(EventDispatcher eventBus, boolean z, int i) {
            // The arguments are ignored; only the number of calls matters.
            exits++;
        }
    }

    private FbFragmentActivity activity;
    private Content content;
    private SutroPhotoAnimationDialogFragment dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        content = new Content();
        ScaledRect source = new ScaledRect();
        // bounds (10, 10, 60, 60) gives a 50 x 50 source, fully visible, where the spring in
        // starts.
        source.bounds.set(10, 10, 60, 60);
        source.visibleBounds.set(source.bounds);
        dialog = SutroPhotoAnimationDialogFragment.create(content, new ColorDrawable(Color.RED), source);
        dialog.show(activity.getSupportFragmentManager(), "photo");
        // Five seconds lets the spring in settle to SHOWN before any test runs.
        idle(5);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Draws the dialog once every 16 ms, as the device's frames would, which runs scrolls. */
    private void drawFrames(int frames) {
        // A 10 x 10 bitmap is enough, since only the draw calls matter, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < frames; i++) {
            // 60 frames here advance the clock by 60 x 16 = 960 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            dialog.rootView.draw(canvas);
        }
    }

    @Test
    public void photoSpringsInAfterLayoutAndTheContentDismissesIt() {
        assertEquals(ComponentType.SHOWN, dialog.state);
        // findFragmentById on Aty() returns the very Content instance under
        // photo_animation_content_fragment.
        assertSame(content, dialog.Aty().findFragmentById(R.id.photo_animation_content_fragment));
        // The photo is centered in the dialog, in the photo view's own coordinates.
        Rect target = ScaledRect.create(100, 100, new Rect(0, 0, dialog.photoView.getWidth(), dialog.photoView.getHeight()), ImageView.ScaleType.CENTER_INSIDE).bounds;
        // After the spring, the drawn rect is the fit, not the 50 x 50 source.
        assertEquals(target, dialog.photoView.currentRect.bounds);
        assertSame(dialog.rootView, dialog.photoView.getParent());
        // The background is fully opaque once shown.
        assertEquals(1.0f, dialog.backgroundView.getAlpha(), 0.001f);

        content.dismissListener.onDismiss();
        idle(1);
        // The fade is over but the content has not asked to finish yet.
        assertEquals(ComponentType.WAITING_TO_FINISH, dialog.state);
        // One second let the background fade reach 0, yet the dialog is still up until the finish
        // request.
        assertTrue(dialog.isDialogShowing());
        assertEquals(0.0f, dialog.backgroundView.getAlpha(), 0.001f);

        content.callback.onFinishRequested();
        idle(1);
        // Finish after dismiss closes the dialog and calls onPrepareExit exactly once.
        assertEquals(ComponentType.DISMISSED, dialog.state);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
        assertEquals(1, content.exits);
    }

    @Test
    public void swipingThePhotoAwayFlingsItOffAndClosesTheDialog() {
        // The finish request comes first here, with no dismiss, and the swipe then drives the
        // close.
        content.callback.onFinishRequested();
        Rect photo = dialog.photoView.currentRect.bounds;
        float x = photo.centerX();
        float y = photo.centerY();
        dialog.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 px and 5 ms apart drag the photo 200 px right in 50 ms.
            dialog.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, i * 5, MotionEvent.ACTION_MOVE, x + i * 20, y, 0));
        }
        assertEquals(ComponentType.OPEN, dialog.state);
        // The dim background fades as the photo is dragged away.
        assertTrue(dialog.dimView.getAlpha() < 0.8f);
        // Release at 55 ms, still 200 px right of the touch down, which starts the fling.
        dialog.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 55, MotionEvent.ACTION_UP, x + 200, y, 0));
        // 60 frames give the fling scroll time to finish.
        drawFrames(60);

        // A scroll of minus the view's own width leaves the photo entirely off to the right.
        assertEquals(-dialog.scrollView.getWidth(), dialog.scrollView.getScrollX());
        assertFalse(dialog.isDialogShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void aSwipeDrawsThePhotoAtItsFitWhileItScalesOut() {
        // Unlike the fling test, no finish request is made before the drag.
        int x = dialog.photoView.currentRect.bounds.centerX();
        int y = dialog.photoView.currentRect.bounds.centerY();
        dialog.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A single 40 px move is already enough to reach OPEN.
        dialog.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        assertEquals(ComponentType.OPEN, dialog.state);
        // The photo stays drawn at its CENTER_INSIDE fit in the view while the view scales out.
        Rect view = new Rect(0, 0, dialog.photoView.getWidth(), dialog.photoView.getHeight());
        // The fit is computed from the dialog's drawable's intrinsic size and the photo view's
        // size.
        Drawable drawable = dialog.drawable;
        Rect fit = ScaledRect.create(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), view, ImageView.ScaleType.CENTER_INSIDE).bounds;
        assertEquals(fit, dialog.photoView.currentRect.bounds);
    }

    @Test
    public void aFlingOnADialogThatIsNotShownIsRefused() {
        // Dismiss, then finish, closes the dialog; the fling that follows must throw.
        content.dismissListener.onDismiss();
        content.callback.onFinishRequested();
        idle(1);
        // fling is called with velocity 0 on a new handler wrapping the closed dialog.
        assertThrows(IllegalStateException.class, () -> new SutroFlingHandler(dialog).fling(0));
    }
}
