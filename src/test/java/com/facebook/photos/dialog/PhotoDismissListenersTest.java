package com.facebook.photos.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import app.components.DismissAnimatorListener;
import app.components.ScaledRect;
import app.components.SutroDismissSpringListener;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The end of a Sutro photo dialog's dismiss animation (DismissAnimatorListener): it dismisses the
 * dialog itself, or hands the end to the dialog's dismiss spring listener, which dismisses it from
 * the dialog's view queue (DismissRunnable).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDismissListenersTest {
    private FbFragmentActivity activity;
    private SutroPhotoAnimationDialogFragment dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        dialog = SutroPhotoAnimationDialogFragment.create(new SutroPhotoAnimationDialogFragmentTest.Content(), new ColorDrawable(Color.RED), new ScaledRect());
        dialog.show(activity.getSupportFragmentManager(), "photo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theAnimationsEndDismissesTheDialog() {
        new DismissAnimatorListener(dialog).onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void withASpringListenerTheDialogIsDismissedFromItsViewQueue() {
        dialog.dismissAnimationListener = new SutroDismissSpringListener(dialog);
        new DismissAnimatorListener(dialog).onAnimationEnd(null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }
}
