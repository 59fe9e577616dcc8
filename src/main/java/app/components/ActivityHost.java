/*
 * Declares the contract for an object that stands in for an Android Activity. It takes the
 * Activity's lifecycle, configuration, memory, input, menu, dialog and result callbacks under the
 * same names and parameters. It also exposes view lookup, window, resources, intent and navigation
 * calls. Being an interface, it holds no state and sets no call order of its own. It extends
 * LifecycleListenerRegistry and adds addLifecycleObserver for ActivityCallback instances.
 */
package app.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public interface ActivityHost extends LifecycleListenerRegistry {
    /**
     * Takes a raw Class and returns Object, so callers must cast the result to the type they asked
     * for.
     */
    Object getComponent(Class componentClass);

    MenuInflater getMenuInflater();

    /**
     * Accepts a key of any type and returns Object, which the caller casts.
     */
    Object resolveParam(Object key);

    Resources getResourcesCompat();

    FragmentBackHost getTitleBarHost();

    View findViewById(int id);

    Window getWindowCompat();

    boolean handleError(Throwable error);

    boolean isBackPressHandled();

    void onRestoreState(Bundle bundle);

    void onNewIntent(Intent intent);

    /**
     * Same parameters as Activity.onActivityResult; requestCode is the value passed to
     * startActivityForResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttachFragment(Fragment fragment);

    void onBackPressed();

    void onSaveState(Bundle bundle);

    boolean onOptionsItemSelected(MenuItem menuItem);

    Dialog onCreateDialog(int id);

    boolean onCreateOptionsMenu(Menu menu);

    boolean onContextItemSelected(MenuItem menuItem);

    void onPostCreate(Bundle bundle);

    void onPostResume();

    void onPrepareDialog(int id, Dialog dialog);

    boolean onPrepareOptionsMenu(Menu menu);

    void onRestart();

    void onPostCreateView(Bundle bundle);

    void onUserLeaveHint();

    void addLifecycleObserver(ActivityCallback activityCallback);

    void setContentLayout(int layoutResId);

    void startActivity(Intent intent);

    void bindPair(Object first, Object second);

    void setRequestedOrientation(int orientation);

    void setIntent(Intent intent);

    boolean dispatchKeyEvent(KeyEvent keyEvent);

    boolean dispatchTouchEvent(MotionEvent motionEvent);

    Intent getIntent();

    void onActivityDestroy();

    void onAttachActivity(Activity activity);

    void onAttachedToWindow();

    void onConfigurationChanged(Configuration configuration);

    void onContentChanged();

    void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo);

    View onCreatePanelView(int featureId);

    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    boolean onKeyUp(int keyCode, KeyEvent keyEvent);

    void onLowMemory();

    void onPause();

    void onResume();

    boolean onSearchRequested();

    void onStart();

    void onStop();

    /**
     * level is one of the ComponentCallbacks2 TRIM_MEMORY_* constants, as in
     * Activity.onTrimMemory.
     */
    void onTrimMemory(int level);

    void onWindowFocusChanged(boolean hasFocus);

    void startActivityForResult(Intent intent, int requestCode);

    void onActivityCreated();
}
