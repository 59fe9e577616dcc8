// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment), which Maven Central does
// not serve. Built on the framework's android.app.Activity through ComponentActivity.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;

/**
 * Activity that owns a FragmentManager (A06, also returned by getSupportFragmentManager and BML)
 * and moves its fragments along with its own lifecycle: created in onCreate, views created and
 * started in onStart, resumed after onResume (onResumeFragments), paused, stopped and destroyed
 * with it. Results of activities started by a fragment go back to that fragment.
 */
public class FragmentActivity extends ComponentActivity {
    /** mFragments: this activity's fragment manager. */
    public final FragmentManager A06 = new FragmentManager(this, null);
    /** Fragments waiting for an activity result, by the index encoded in the request code. */
    private final SparseArray<Fragment> resultFragments = new SparseArray<>();
    private int nextResultIndex;
    private boolean fragmentViewsCreated;

    public FragmentManager getSupportFragmentManager() {
        return A06;
    }

    /** getSupportFragmentManager. */
    public FragmentManager BML() {
        return A06;
    }

    /** Called when a fragment attaches to this activity, after the fragment's onAttach. */
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A06.moveTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!fragmentViewsCreated) {
            fragmentViewsCreated = true;
            A06.moveTo(Fragment.VIEW_CREATED);
        }
        A06.moveTo(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    /** Resumes the fragments; runs once the activity itself is resumed. */
    protected void onResumeFragments() {
        A06.moveTo(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        A06.moveTo(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        A06.moveTo(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        A06.moveTo(Fragment.INITIALIZING);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FragmentManager.SAVED_STATE_KEY, A06.saveAllState());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        A06.dispatchConfigurationChanged(newConfig);
    }

    /** Pops the fragment back stack if it has entries, and otherwise does the usual back press. */
    @Override
    public void onBackPressed() {
        if (!A06.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    /**
     * Starts an activity for the fragment. With a request code other than -1 the result comes back
     * to the fragment's onActivityResult with that code; the code must fit in 16 bits.
     */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = nextResultIndex;
        nextResultIndex = (nextResultIndex + 1) % 0x7fff;
        resultFragments.put(index, fragment);
        startActivityForResult(intent, ((index + 1) << 16) + requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            Fragment fragment = resultFragments.get(index - 1);
            resultFragments.remove(index - 1);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
