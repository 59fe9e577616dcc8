package app.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;

/**
 * Hears the callbacks of the activity it is registered on through ActivityListenerRegistry. Every
 * method does nothing by default. The ones that answer: true (or a dialog, or a present Optional)
 * means the listener handled the event and the activity's own handling is skipped.
 */
public interface ActivityListener {
    /**
     * Before the activity's fragments are restored; true when the listener takes over creation.
     */
    default boolean onRestoreState(Activity activity, Bundle savedState) {
        return false;
    }

    /**
     * During first-time creation; true when the listener handled creation itself.
     */
    default boolean onCreate(Activity activity, Bundle savedState) {
        return false;
    }

    default void onCreateComplete(Activity activity) {
    }

    default void onPostCreate(Activity activity, Bundle savedState) {
    }

    default void onStart(Activity activity) {
    }

    default void onResume(Activity activity) {
    }

    default void onFragmentsResumed(Activity activity) {
    }

    default void onPause(Activity activity) {
    }

    default void onStop(Activity activity) {
    }

    default void onDestroy(Activity activity) {
    }

    default void onFinish(Activity activity) {
    }

    default void onFragmentAttached(Activity activity, Fragment fragment) {
    }

    default void onApplyTheme(Activity activity, Resources.Theme theme, int resid, boolean first) {
    }

    default void onSaveState(Bundle outState) {
    }

    default void onTrimMemory(Activity activity, int level) {
    }

    default void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    default void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    default void onContentChanged(Activity activity) {
    }

    default void onNewIntent(Activity activity, Intent intent) {
    }

    default void onPictureInPictureChanged(Activity activity, boolean isInPictureInPictureMode, Configuration configuration) {
    }

    default void onTitleChanged(Activity activity, CharSequence title, int color) {
    }

    default void onUserInteraction(Activity activity) {
    }

    default void onUserLeaveHint(Activity activity) {
    }

    default void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    default void onCreateOptionsMenu(Menu menu) {
    }

    default void onPrepareOptionsMenu(Menu menu) {
    }

    default boolean onOptionsItemSelected(MenuItem menuItem) {
        return false;
    }

    default Dialog onCreateDialog(Activity activity, int id) {
        return null;
    }

    default boolean onPrepareDialog(Activity activity, int id, Dialog dialog) {
        return false;
    }

    default boolean onBackPressed(Activity activity) {
        return false;
    }

    default Optional<Boolean> onKeyDown(Activity activity, int keyCode, KeyEvent keyEvent) {
        return Optional.absent();
    }

    default Optional<Boolean> onKeyUp(Activity activity, int keyCode, KeyEvent keyEvent) {
        return Optional.absent();
    }

    default Optional<Boolean> onSearchRequested(Activity activity) {
        return Optional.absent();
    }

    /**
     * An exception the activity was asked to handle; true when the listener dealt with it.
     */
    default boolean handleException(Activity activity, Throwable throwable) {
        return false;
    }
}
