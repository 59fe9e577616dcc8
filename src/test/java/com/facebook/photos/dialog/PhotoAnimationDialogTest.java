/*
 * Reaches the PhotoAnimationDialog through the fragment's mDialog after setUp() shows the fragment
 * and runs a second of looper time, so every test starts from a shown dialog. Some tests force
 * fragment.state into states the UI passes only briefly. The back tests compare content.exits, the
 * count of onPrepareExit calls, before and after a press to see whether the content was asked to
 * leave.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;

import app.components.BackPressHandler;
import app.components.ComponentType;
import app.components.IntegerConstants;
import app.components.PhotoAnimationDialog;
import app.components.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo fragment's window: back press, dismiss animation, menu only when shown. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAnimationDialogTest {
    private FbFragmentActivity activity;
    private SutroPhotoAnimationDialogFragmentTest.Content content;
    private PhotoAnimationDialogFragment fragment;
    private PhotoAnimationDialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        content = new SutroPhotoAnimationDialogFragmentTest.Content();
        fragment = PhotoAnimationDialogFragment.create(content);
        fragment.show(activity.getSupportFragmentManager(), "photo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The cast relies on the fragment's window being a PhotoAnimationDialog.
        dialog = (PhotoAnimationDialog) fragment.mDialog;
    }

    @Test
    public void backWhenShownClosesAtOnceAfterTheContentPreparesItsExit() {
        assertTrue(dialog.isShowing());
        // Read just before the press, so the check counts only the exit this press causes.
        int exits = content.exits;
        dialog.onBackPressed();
        // From SHOWN there is no fade: a plain idle, with no clock advance, is enough for the
        // removal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(exits + 1, content.exits);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void backDuringTheShowAnimationFadesOutThenCloses() {
        // Forced state: a press during the show animation switches to the dismiss animation
        // instead of closing at once.
        fragment.state = ComponentType.SHOWING_ANIMATION;
        dialog.onBackPressed();
        assertSame(ComponentType.DISMISS_ANIMATION, fragment.state);
        assertSame(IntegerConstants.ANIMATE_OUT, fragment.animationState);
        // Here the clock has to run, so the fade reaches alpha 0 and the removal follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, fragment.contentView.getAlpha(), 0f);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void backTakenByTheBackHandlerLeavesTheDialogUp() {
        ((BackPressHandler) ServiceLocator.getInstance(7, 25243, fragment.scope)).listeners.add(() -> true);
        // The listener added above, on the back handler looked up in the fragment's scope, returns
        // true and so takes the press.
        int exits = content.exits;
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // exits is unchanged, so the content was never asked to exit.
        assertEquals(exits, content.exits);
    }

    @Test
    public void menuOnlyWhenShownAndFromTheContentFragment() {
        // The PopupMenu only supplies a Menu object to pass to the dialog's hooks.
        PopupMenu popup = new PopupMenu(activity, fragment.contentView);

        assertTrue(dialog.onCreateOptionsMenu(popup.getMenu()));
        assertTrue(dialog.onPrepareOptionsMenu(popup.getMenu()));
        // Once the dismiss animation is the state, both menu hooks return false.
        fragment.state = ComponentType.DISMISS_ANIMATION;
        assertFalse(dialog.onCreateOptionsMenu(popup.getMenu()));
        assertFalse(dialog.onPrepareOptionsMenu(popup.getMenu()));
    }
}
