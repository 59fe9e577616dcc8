// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment), which Maven Central does
// not serve. Built on the framework's Activity, View and Handler classes. Short names of the
// app's shrunk androidx are noted on each member.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.components.FragmentBackHost;

/**
 * Holds the fragments of an activity (or, as a child manager, of a parent fragment), runs the
 * transactions committed to it and keeps every fragment's lifecycle in step with its own state,
 * which the activity (or the parent fragment) sets. A fragment added to a container gets its view
 * created and put into the container view, found in the activity or in the parent fragment's view.
 * Committed transactions run on the main looper, or at once through executePendingTransactions
 * (which every change of the host's state also runs). Transactions added to the back stack are
 * undone by popBackStack. The app's code names this type FragmentBackHost, the interface it
 * implements here.
 */
public class FragmentManager implements FragmentBackHost {
    static final String SAVED_STATE_KEY = "android:support:fragments";

    private final FragmentActivity activity;
    private final Fragment parent;
    private final ArrayList<Fragment> added = new ArrayList<>();
    /** Added fragments plus removed ones still named by the back stack. */
    private final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable executePending = this::executePendingTransactions;
    private int state = Fragment.INITIALIZING;
    private boolean stateSaved;
    private boolean stopped;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    private FragmentActivity host() {
        return parent != null ? parent.host : activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The added fragment (or, failing that, the tracked one) in container id. */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).A0E == id) {
                return added.get(i);
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            if (active.get(i).A0E == id) {
                return active.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            if (tag.equals(active.get(i).tag)) {
                return active.get(i);
            }
        }
        return null;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Undoes the last back stack entry on the main looper. */
    public void popBackStack() {
        enqueue(this::popBackStackImmediate);
    }

    /** Undoes the last back stack entry now; false when the back stack is empty. */
    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        FragmentTransaction transaction = backStack.remove(backStack.size() - 1);
        transaction.undo();
        moveAll();
        return true;
    }

    /** Runs every committed transaction that has not run yet; true when there was one. */
    public boolean executePendingTransactions() {
        boolean ran = false;
        while (!pending.isEmpty()) {
            ArrayList<Runnable> actions = new ArrayList<>(pending);
            pending.clear();
            for (Runnable action : actions) {
                action.run();
            }
            ran = true;
        }
        return ran;
    }

    void enqueue(Runnable action) {
        pending.add(action);
        if (pending.size() == 1) {
            handler.post(executePending);
        }
    }

    void execute(FragmentTransaction transaction) {
        transaction.apply();
        if (transaction.addToBackStack) {
            backStack.add(transaction);
        }
        moveAll();
    }

    void addFragment(Fragment fragment) {
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        fragment.added = true;
        fragment.A0g = false;
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.added = false;
        fragment.A0g = true;
    }

    /** Added fragments whose container id is containerId. */
    List<Fragment> addedIn(int containerId) {
        ArrayList<Fragment> result = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.A0E == containerId) {
                result.add(fragment);
            }
        }
        return result;
    }

    /**
     * True from the host's onSaveInstanceState or onStop until it is created, started or resumed
     * again: the fragments' state is saved then.
     */
    @Override
    public boolean isStateSaved() {
        return stateSaved || stopped;
    }

    /** Sets this manager's state (the host's) and moves every fragment to it. */
    void moveTo(int newState) {
        if (newState > state) {
            stateSaved = false;
            stopped = false;
        } else if (newState == Fragment.VIEW_CREATED && state > Fragment.VIEW_CREATED) {
            stopped = true;
        }
        state = newState;
        moveAll();
        executePendingTransactions();
    }

    /** Moves fragments down first, the last added first, and then moves the others up in order. */
    private void moveAll() {
        ArrayList<Fragment> fragments = new ArrayList<>(active);
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (target(fragment) < fragment.state) {
                moveToState(fragment, target(fragment));
            }
            if (!fragment.added && fragment.state == Fragment.INITIALIZING) {
                active.remove(fragment);
            }
        }
        for (Fragment fragment : fragments) {
            if (active.contains(fragment) && target(fragment) > fragment.state) {
                moveToState(fragment, target(fragment));
            }
        }
    }

    private int target(Fragment fragment) {
        if (fragment.added) {
            return state;
        }
        if (fragment.backStackNesting > 0) {
            return Math.min(state, Fragment.CREATED);
        }
        return Fragment.INITIALIZING;
    }

    private void moveToState(Fragment fragment, int target) {
        if (fragment.state < Fragment.CREATED && target >= Fragment.CREATED) {
            FragmentActivity host = host();
            if (host == null) {
                return;
            }
            fragment.performAttach(this, host, parent);
            fragment.performCreate(null);
        }
        if (fragment.state < Fragment.VIEW_CREATED && target >= Fragment.VIEW_CREATED) {
            fragment.performCreateView(findContainer(fragment));
        }
        if (fragment.state < Fragment.STARTED && target >= Fragment.STARTED) {
            fragment.performStart();
        }
        if (fragment.state < Fragment.RESUMED && target >= Fragment.RESUMED) {
            fragment.performResume();
        }
        if (fragment.state >= Fragment.RESUMED && target < Fragment.RESUMED) {
            fragment.performPause();
        }
        if (fragment.state >= Fragment.STARTED && target < Fragment.STARTED) {
            fragment.performStop();
        }
        if (fragment.state >= Fragment.VIEW_CREATED && target < Fragment.VIEW_CREATED) {
            fragment.performDestroyView();
        }
        if (fragment.state >= Fragment.CREATED && target < Fragment.CREATED) {
            fragment.performDestroy();
        }
    }

    private ViewGroup findContainer(Fragment fragment) {
        if (fragment.A0E == 0) {
            return null;
        }
        View found;
        if (parent != null) {
            found = parent.view != null ? parent.view.findViewById(fragment.A0E) : null;
        } else {
            found = activity.findViewById(fragment.A0E);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.A0E)
                    + " for fragment " + fragment);
        }
        return (ViewGroup) found;
    }

    /** Saves the state of every created fragment, keyed by its place among the added ones. */
    Bundle saveAllState() {
        stateSaved = true;
        Bundle saved = new Bundle();
        for (int i = 0; i < added.size(); i++) {
            Fragment fragment = added.get(i);
            if (fragment.state >= Fragment.CREATED) {
                Bundle fragmentState = new Bundle();
                fragment.performSaveInstanceState(fragmentState);
                saved.putBundle(Integer.toString(i), fragmentState);
            }
        }
        return saved;
    }

    void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onConfigurationChanged(newConfig);
            if (fragment.childFragmentManager != null) {
                fragment.childFragmentManager.dispatchConfigurationChanged(newConfig);
            }
        }
    }
}
