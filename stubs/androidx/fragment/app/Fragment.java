// Stand-in for androidx.fragment.app.Fragment (androidx.fragment), which Maven Central does not
// serve. Built on the framework's Activity and View classes. The app was compiled against a shrunk
// androidx, so most members carry its short names (A0H, A1J, ...); each one's role is noted.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of an activity's screen with its own lifecycle, driven by the FragmentManager it is added
 * to. The manager moves it up through attach, create, view creation, start and resume, and down
 * through pause, stop, view destruction and destroy. Each step calls the lifecycle method and the
 * hooks the app's base fragment uses around it (a "before" hook, the method, an "after" hook).
 * Where the app uses both a plain and a short name for one method, the plain one calls the short
 * one, so an override of either runs.
 */
public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;

    /** mArguments: the arguments given through setArguments. */
    public Bundle A0H;
    /** The same arguments as A0H, under the name some callers use. */
    public Bundle mArguments;
    /** mContainerId: id of the view this fragment's view goes into, 0 for none. */
    public int A0E;
    /** The same id as A0E, under the name some callers use. */
    public int mContainerId;
    /** mParentFragment: the fragment whose child manager holds this one, or null. */
    public Fragment A0M;
    /** mFragmentManager: the manager this fragment is added to. */
    public FragmentManager A0Q;
    /** The same manager as A0Q, under the name some callers use. */
    public FragmentManager mFragmentManager;
    /** Kept for callers that set it; fragments here are never recreated. */
    public boolean mRetainInstance;
    /** mRemoving: set once a transaction removed this fragment. */
    public boolean A0g;
    /** mHidden: whether this fragment is hidden (no transaction here hides one). */
    public boolean A0Z;

    String tag;
    boolean added;
    /** How many back stack entries name this fragment; a removed one stays created meanwhile. */
    int backStackNesting;
    FragmentActivity host;
    View view;
    ViewGroup container;
    FragmentManager childFragmentManager;

    public Fragment() {
    }

    // Arguments, host and resources.

    public void setArguments(Bundle args) {
        A0H = args;
        mArguments = args;
    }

    public final Bundle getArguments() {
        return A0H;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Resources getResources() {
        return hostOrThrow().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return view;
    }

    void setContainerId(int containerId) {
        A0E = containerId;
        mContainerId = containerId;
    }

    public final Fragment getParentFragment() {
        return A0M;
    }

    public final FragmentManager getFragmentManager() {
        return A0Q;
    }

    /** getChildFragmentManager: the manager of this fragment's own child fragments. */
    public final FragmentManager Aty() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
            childFragmentManager.moveTo(state);
        }
        return childFragmentManager;
    }

    /** isAdded. */
    public final boolean BXL() {
        return host != null && added;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    /** Added, not hidden, and its view is attached to a window and visible. */
    public final boolean isVisible() {
        return BXL() && !A0Z && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    // Starting activities; results come back to onActivityResult through the host.

    public void startActivityForResult(Intent intent, int requestCode) {
        hostOrThrow().startActivityFromFragment(this, intent, requestCode, null);
    }

    private FragmentActivity hostOrThrow() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        return host;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        A1B(requestCode, resultCode, data);
    }

    /** onActivityResult. */
    public void A1B(int requestCode, int resultCode, Intent data) {
    }

    // Lifecycle methods and hooks. Empty here; subclasses override them.

    public void onAttach(Context context) {
    }

    /** onAttachFragment: a child fragment was attached to this one. */
    public void A1U(Fragment childFragment) {
    }

    /** Before onCreate. */
    public void A1w(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        A1J(savedInstanceState);
    }

    /** onCreate. */
    public void A1J(Bundle savedInstanceState) {
    }

    /** After onCreate. */
    public void A1v(Bundle savedInstanceState) {
    }

    /** onGetLayoutInflater: the inflater handed to onCreateView. */
    public LayoutInflater A0m(Bundle savedInstanceState) {
        return host.getLayoutInflater().cloneInContext(host);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** After onCreateView, with the view it returned. */
    public void A1y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, View view) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        A1R(view, savedInstanceState);
    }

    /** onViewCreated. */
    public void A1R(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void A1u(Bundle savedInstanceState) {
    }

    /** onViewStateRestored: after onActivityCreated, with the view in place. */
    public void A1I(Bundle savedInstanceState) {
    }

    /** Before onStart. */
    public void A1s() {
    }

    /** onStart. */
    public void A18() {
    }

    /** After onStart. */
    public void A1l() {
    }

    /** Before onResume. */
    public void A1r() {
    }

    public void onResume() {
    }

    /** After onResume. */
    public void A1n() {
    }

    /**
     * Called with true once the fragment is resumed and with false before it pauses; the second
     * value tells the same for the fragment within its parents.
     */
    public void onVisibilityChanged(boolean isVisible, boolean isVisibleInHierarchy) {
        onUserVisibilityChanged(isVisible, isVisibleInHierarchy);
    }

    public void onUserVisibilityChanged(boolean isVisible, boolean isVisibleInHierarchy) {
        A1z(isVisible, isVisibleInHierarchy);
    }

    /** onUserVisibilityChanged. */
    public void A1z(boolean isVisible, boolean isVisibleInHierarchy) {
    }

    /** Before onPause. */
    public void A1q() {
    }

    public void onPause() {
    }

    /** After onPause. */
    public void A1m() {
    }

    /** onStop. */
    public void A19() {
    }

    /** After onStop. */
    public void A1k() {
    }

    public void onDestroyView() {
        A16();
    }

    /** onDestroyView. */
    public void A16() {
    }

    /** After onDestroyView. */
    public void A1j() {
    }

    /** Before onDestroy. */
    public void A1p() {
    }

    public void onDestroy() {
        A15();
    }

    /** onDestroy. */
    public void A15() {
    }

    /** After onDestroy. */
    public void A1o() {
    }

    public void onSaveInstanceState(Bundle outState) {
        A1K(outState);
    }

    /** onSaveInstanceState. */
    public void A1K(Bundle outState) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    /** onHiddenChanged. */
    public void A1W(boolean hidden) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        hostOrThrow().onCreateContextMenu(menu, v, menuInfo);
    }

    // Steps the FragmentManager runs. Going up, each calls its hooks and then moves the children;
    // going down, it moves the children first.

    void performAttach(FragmentManager manager, FragmentActivity activity, Fragment parent) {
        A0Q = manager;
        mFragmentManager = manager;
        A0M = parent;
        host = activity;
        onAttach(activity);
        if (parent != null) {
            parent.A1U(this);
        } else {
            activity.onAttachFragment(this);
        }
    }

    void performCreate(Bundle savedInstanceState) {
        A1w(savedInstanceState);
        onCreate(savedInstanceState);
        A1v(savedInstanceState);
        state = CREATED;
        moveChildren();
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        return A0m(savedInstanceState);
    }

    void performCreateView(ViewGroup container) {
        LayoutInflater inflater = performGetLayoutInflater(null);
        View created = onCreateView(inflater, container, null);
        A1y(inflater, container, null, created);
        view = created;
        this.container = container;
        if (created != null) {
            if (container != null) {
                container.addView(created);
            }
            onViewCreated(created, null);
        }
        performActivityCreated();
    }

    void performActivityCreated() {
        A1u(null);
        A1I(null);
        state = VIEW_CREATED;
        moveChildren();
    }

    void performStart() {
        A1s();
        A18();
        A1l();
        state = STARTED;
        moveChildren();
    }

    void performResume() {
        A1r();
        onResume();
        A1n();
        state = RESUMED;
        moveChildren();
        onVisibilityChanged(true, true);
    }

    void performPause() {
        onVisibilityChanged(false, false);
        state = STARTED;
        moveChildren();
        A1q();
        onPause();
        A1m();
    }

    void performStop() {
        state = VIEW_CREATED;
        moveChildren();
        A19();
        A1k();
    }

    void performDestroyView() {
        state = CREATED;
        moveChildren();
        onDestroyView();
        A1j();
        if (container != null && view != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }

    void performDestroy() {
        state = INITIALIZING;
        moveChildren();
        A1p();
        onDestroy();
        A1o();
        childFragmentManager = null;
        host = null;
        A0Q = null;
        mFragmentManager = null;
        A0M = null;
    }

    void performSaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState);
        if (childFragmentManager != null) {
            outState.putBundle(FragmentManager.SAVED_STATE_KEY, childFragmentManager.saveAllState());
        }
    }

    private void moveChildren() {
        if (childFragmentManager != null) {
            childFragmentManager.moveTo(state);
        }
    }

    /** A fragment's saved state, as a parcel carries it. */
    public static class SavedState implements Parcelable {
        final Bundle state;

        public SavedState(Parcel in, ClassLoader loader) {
            state = in.readBundle(loader);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(state);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (A0E != 0 ? " id=0x" + Integer.toHexString(A0E) : "")
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
