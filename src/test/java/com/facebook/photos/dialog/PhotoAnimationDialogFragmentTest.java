/*
 * Shows a PhotoAnimationDialogFragment holding the shared test Content, which reports ready as
 * soon as its transition starts, and follows it through its states. After the fade in, it is SHOWN
 * with the progress view gone and the content fully opaque. The content's dismiss listener then
 * moves it to WAITING_TO_FINISH. The content's finish request fades it out to alpha 0 and removes
 * it from the fragment manager.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.components.ComponentType;
import app.components.IntegerConstants;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoAnimationDialogFragmentTest {
    @Test
    public void contentFadesInWhenReadyAndOutOnceItAsksToFinish() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        SutroPhotoAnimationDialogFragmentTest.Content content = new SutroPhotoAnimationDialogFragmentTest.Content();
        PhotoAnimationDialogFragment dialog = PhotoAnimationDialogFragment.create(content);
        dialog.show(activity.getSupportFragmentManager(), "photo");
        // A second of looper time lets the fade in finish before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertSame(ComponentType.SHOWN, dialog.state);
        assertSame(IntegerConstants.NORMAL, dialog.animationState);
        assertEquals(View.GONE, dialog.progressView.getVisibility());
        assertEquals(1f, dialog.contentView.getAlpha(), 0f);

        content.dismissListener.onDismiss();
        assertSame(ComponentType.WAITING_TO_FINISH, dialog.state);
        // Dismiss alone leaves the dialog up; the finish request, made through the callback
        // Content captured, starts the fade out.
        content.callback.onFinishRequested();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertSame(IntegerConstants.ANIMATE_OUT, dialog.animationState);
        assertEquals(0f, dialog.contentView.getAlpha(), 0f);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }
}
