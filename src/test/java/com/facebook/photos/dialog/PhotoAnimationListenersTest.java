/*
 * Builds a Sutro dialog from the shared test Content, a red ColorDrawable and an empty ScaledRect,
 * shows it, and runs five seconds of looper time so its show is over before each test. The
 * listeners are then built by hand around that dialog, or around a plain dialog in the last test.
 * Their callbacks are called directly with a null animator, so none of the paths tested need a
 * real one.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import app.components.ComponentType;
import app.components.DismissAnimatorListener;
import app.components.IntegerConstants;
import app.components.PhotoAnimationHelper;
import app.components.PhotoShowAnimatorListener;
import app.components.ScaledRect;
import app.components.ServiceLocator;
import app.components.SutroDismissSpringListener;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Photo dialog animation listeners with no caller in the app: the end of a Sutro dialog's dismiss
 * animation (DismissAnimatorListener) dismisses the dialog itself, or hands the end to the dialog's
 * dismiss spring listener, which dismisses it from the dialog's view queue (DismissRunnable); the
 * plain dialog's show listener (PhotoShowAnimatorListener) finishes a running show.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAnimationListenersTest {
    private FbFragmentActivity activity;
    private SutroPhotoAnimationDialogFragment dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        dialog = SutroPhotoAnimationDialogFragment.create(new SutroPhotoAnimationDialogFragmentTest.Content(), new ColorDrawable(Color.RED), new ScaledRect());
        dialog.show(activity.getSupportFragmentManager(), "photo");
        // Five seconds of looper time lets the Sutro show animation settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theAnimationsEndDismissesTheDialog() {
        // With no dismissAnimationListener set by the test, the end dismisses directly; the idle
        // runs the fragment removal.
        new DismissAnimatorListener(dialog).onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void withASpringListenerTheDialogIsDismissedFromItsViewQueue() {
        // Setting dismissAnimationListener routes the end through the spring listener instead.
        dialog.dismissAnimationListener = new SutroDismissSpringListener(dialog);
        new DismissAnimatorListener(dialog).onAnimationEnd(null);
        // Still attached right after the call: the dismiss has been queued, and the idle below
        // performs it.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void theShowListenerFinishesARunningShowAndRefusesAnyOtherState() {
        PhotoAnimationDialogFragment plain = PhotoAnimationDialogFragment.create(new SutroPhotoAnimationDialogFragmentTest.Content());
        plain.show(activity.getSupportFragmentManager(), "plain");
        // The state checked below is set by hand rather than left to the plain dialog's show
        // animation.
        shadowOf(Looper.getMainLooper()).idle();
        PhotoShowAnimatorListener listener = new PhotoShowAnimatorListener(plain);
        // Looked up in the plain dialog's scope so the count read is the one the listener's start
        // changes.
        PhotoAnimationHelper helper = ServiceLocator.getInstance(25228, plain.scope);
        int started = helper.startedCount;
        listener.onAnimationStart(null);
        // onAnimationStart adds exactly one to startedCount.
        assertEquals(started + 1, helper.startedCount);

        plain.state = ComponentType.SHOWING_ANIMATION;
        listener.onAnimationEnd(null);
        assertSame(ComponentType.SHOWN, plain.state);
        assertSame(IntegerConstants.NORMAL, plain.animationState);
        // Ending a show also clears the fragment's animator reference.
        assertNull(plain.animator);

        // A second end finds SHOWN instead of SHOWING_ANIMATION and throws.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> listener.onAnimationEnd(null));
        assertTrue(refused.getMessage().startsWith("mDefaultShowAnimator onAnimationEnd invalid state: "));
    }
}
