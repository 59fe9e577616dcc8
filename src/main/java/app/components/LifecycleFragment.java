/*
 * Fragment base that forwards its lifecycle callbacks to the FragmentListener set in a
 * ListenerHolder, holding the holder's lock and bracketing each listener call with Tracer.A03 and
 * Tracer.A02. A1J builds the serviceContext that every ServiceLocator.getInstance call here reads,
 * and creates the holder if addListener has not, so it must run before the methods that look up
 * services. Besides the fan-out, it registers itself with an ActivityStackProvider, sets and
 * removes error-report custom data keyed by its hashCode, may wrap its inflater in a
 * ViewOverrideInflater, and resolves services from itself, then A0M, then its context.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.debug.tracer.Tracer;
import com.google.common.base.Optional;

import java.util.Set;

public class LifecycleFragment extends BaseFragment2 implements DialogHost, ActivityHost2, ScopeOwner {

    public static final String __redex_internal_original_name = "com.facebook.base.fragment.FbFragment";

    /**
     * Created lazily by addListener or A1J; A1B, A1K, A1U, A1W, A1z, dispatchBackPressed and
     * onConfigurationChanged return without dispatching while it is null.
     */
    public ListenerHolder listeners;
    /**
     * Set in A1J from the ServiceLocator of getContext(); every service lookup in this class
     * passes it.
     */
    public ScopedProvider serviceContext;
    /**
     * Cache for A0m; once it is set, later calls return it and ignore their bundle.
     */
    private LayoutInflater inflater;

    public LifecycleFragment() {
    }

    @Override
    public final LayoutInflater A0m(Bundle bundle) {
        // Built once: later calls return the cached inflater, including any ViewOverrideInflater
        // wrapper.
        if (inflater == null) {
            LayoutInflater base = super.A0m(bundle);

            Fragment host = A0M;
            // Contexts are compared by reference, so an equal but distinct context still triggers
            // a clone; a null A0M keeps the base inflater.
            if (host != null && getContext() != host.getContext()) {
                // Inflate with the parent fragment's context when it differs from ours.
                base = base.cloneInContext(host.getContext());
            }

            // Cached before the gate check, so the unwrapped inflater stays when the gate is off
            // or the provider lookup returns null.
            inflater = base;

            // The gate and provider are checked only on the first build; a later change of the
            // gate does not alter the cached inflater.
            if (((GatekeeperStore2) ServiceLocator.getInstance(2, 9875, serviceContext))
                    .getBoolean(286040527279787L)
            ) {
                ViewInflaterProvider viewFactory = ((ViewInflaterProvider) ServiceLocator.getInstance(3, 8459, serviceContext));
                if (viewFactory != null) {
                    // The wrapper inflates ids the provider knows with their ViewInflater and
                    // sends every other id to the inflater built above.
                    inflater = new ViewOverrideInflater(viewFactory, inflater);
                }
            }
        }
        return inflater;
    }

    @Override
    public void A1B(int requestCode, int resultCode, Intent data) {
        super.A1B(requestCode, resultCode, data);

        // A null holder means neither addListener nor A1J has created it yet.
        if (listeners == null) {
            return;
        }

        synchronized (listeners) {
            // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed inside a
            // callback take effect only on the next dispatch.
            for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                try {
                    Tracer.A03(listener.getClass().getSimpleName());
                    listener.onActivityResult(listeners.fragment, requestCode, resultCode, data);
                } finally {
                    // Runs in finally so every A03 is followed by A02 even when a listener throws;
                    // the exception still propagates and the remaining listeners are skipped.
                    Tracer.A02();
                }
            }
        }
    }


    /**
     * Hook for subclasses, called by A1J after every listener's onCreate has run.
     */
    public void onFragmentCreated(Bundle bundle) {

    }

    /** Runs after the fragment's stop listeners. */
    public void onFragmentStop() {
    }

    /** Runs after the fragment's destroy listeners. */
    public void onFragmentDestroy() {
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Must be set before any ServiceLocator.getInstance call below and in later callbacks,
        // since each of them passes serviceContext.
        serviceContext = new ScopedProvider(4, serviceLocator);

        // The holder may already exist if addListener ran first; keeping it preserves those
        // listeners.
        if (listeners == null) {
            listeners = new ListenerHolder(this);
        }

        // Unlike the other dispatchers, this loop does not lock the holder.
        for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
            try {
                Tracer.A03(listener.getClass().getSimpleName());
                listener.onCreate(bundle);
            } finally {
                Tracer.A02();
            }
        }

        onFragmentCreated(bundle);
    }

    @Override
    public void A1K(Bundle bundle) {
        super.A1K(bundle);

        if (listeners != null) {
            synchronized (listeners) {
                // Listeners see the bundle after super.A1K has run, so they can add their own keys
                // to it.
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onSaveInstanceState(listeners.fragment, bundle);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        }
    }


    @Override
    public void A1R(View view, Bundle savedInstanceState) {
        // The A02 in the outer finally follows this A05 whether or not super or a listener throws.
        Tracer.A05("%s.onViewCreated", ClassNames.simpleName(getClass()));
        try {
            super.A1R(view, savedInstanceState);

            synchronized (listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onViewCreated(listeners.fragment, view, savedInstanceState);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1U(Fragment fragment) {
        // Listeners receive the holder's fragment first and the argument fragment second.
        super.A1U(fragment);

        if (listeners != null) {
            synchronized (listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onAttachFragment(listeners.fragment, fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        }
    }

    @Override
    public void A1W(boolean hidden) {
        super.A1W(hidden);

        if (listeners != null) {
            synchronized (listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onHiddenChanged(listeners.fragment, hidden);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        }
    }

    @Override
    public void A1j() {
        try {
            super.A1j();

            synchronized (listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onDestroyView(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public final void A1k() {
        try {
            super.A1k();

            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onStop(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
            // The onFragmentStop hook runs only after every stop listener returns; a throwing
            // listener skips it, but the outer A02 still runs.
            onFragmentStop();
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1l() {
        try {
            super.A1l();

            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onStart(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1m() {
        try {
            super.A1m();

            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onPause(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1n() {
        try {
            super.A1n();

            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onResume(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public final void A1o() {
        try {
            super.A1o();

            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onDestroy(listeners.fragment);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
            // Same ordering for onFragmentDestroy: it runs after all destroy listeners and is
            // skipped if one of them throws.
            onFragmentDestroy();
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1p() {
        Tracer.A05("%s.onDestroy", ClassNames.simpleName(getClass()));
        ActivityStackProvider activityStackProvider = ((ActivityStackProvider) ServiceLocator.getInstance(1, 34189, serviceContext));
        if (activityStackProvider == null) {
            return;
        }
        // The fragment is removed from the stack only while the provider reports ACTIVE; in any
        // other state the stack is left unchanged.
        if (activityStackProvider.state == SessionStackState.ACTIVE) {
            activityStackProvider.stack.remove(this);
        }
    }

    /**
     * Removes the error-report entry that A1r adds, using a key built from the same "FRAGMENT_"
     * prefix and hashCode().
     */
    @Override
    public void A1q() {
        ((ErrorReporter2) ServiceLocator.getInstance(0, 9850, serviceContext)).removeCustomData(StringUtil2.format("FRAGMENT_", hashCode()));
        Tracer.A05("%s.onPause", ClassNames.simpleName(getClass()));
    }

    @Override
    public void A1r() {
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator.getInstance(0, 9850, serviceContext);
        // The key depends on this instance's hashCode, so each instance has its own entry, whose
        // value is the fully qualified class name from getName().
        String formatStrLocaleSafe = StringUtil2.format("FRAGMENT_", hashCode());
        Class<?> cls = getClass();
        errorReporter.setCustomData(formatStrLocaleSafe, cls.getName());
        Tracer.A05("%s.onResume", ClassNames.simpleName(cls));
    }

    @Override
    public void A1s() {
        Tracer.A05("%s.onStart", ClassNames.simpleName(getClass()));
    }

    @Override
    public final void A1u(Bundle savedInstanceState) {
        try {
            // Listeners run before super.A1u here, the reverse of most other dispatchers, which
            // call super first.
            synchronized (listeners) {
                for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(fragmentListener.getClass().getSimpleName());
                        fragmentListener.onActivityCreated(listeners.fragment, savedInstanceState);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
            super.A1u(savedInstanceState);
        } finally {
            Tracer.A02();
        }
    }

    @Override
    public void A1v(Bundle savedInstanceState) {
        super.A1v(savedInstanceState);
        Tracer.A02();
    }

    @Override
    public final void A1w(Bundle bundle) {

        Tracer.A05("%s.onCreate", ClassNames.simpleName(getClass()));
        super.A1w(bundle);
    }

    @Override
    public void A1y(
            LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle savedInstanceState,
            View convertView
    ) {
        try {
            super.A1y(layoutInflater, container, savedInstanceState, convertView);
        } finally {
            Tracer.A02();
        }

        // The stack provider tracks this fragment only after super.A1y returns; if super throws,
        // the finally runs A02 and tracking is skipped.
        ActivityStackProvider activityStackProvider = (ActivityStackProvider) ServiceLocator.getInstance(1, 34189, serviceContext);
        if (activityStackProvider != null) {
            activityStackProvider.track(this);
        }
    }


    @Override
    public void A1z(boolean isVisibleToUser, boolean isVisibleToUserInHierarchy) {
        super.A1z(isVisibleToUser, isVisibleToUserInHierarchy);

        if (this.listeners != null) {
            synchronized (this.listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) this.listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        // Listeners get only the first flag; isVisibleToUserInHierarchy goes to
                        // super alone.
                        listener.onUserVisibilityChanged(this.listeners.fragment, isVisibleToUser);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        }

        // Only calls with isVisibleToUser true reach the stack provider; false leaves it
        // untouched.
        if (isVisibleToUser) {
            ActivityStackProvider activityStackProvider = ((ActivityStackProvider) ServiceLocator.getInstance(1, 34189, serviceContext));
            if (activityStackProvider != null) {
                activityStackProvider.resume(this);
            }
        }
    }

    /**
     * Returns whatever ContextUtil.unwrap finds for Activity in getContext(), cast to Activity;
     * hasActivity tests the same lookup for non-null.
     */
    public final Activity findActivity() {
        return (Activity) ContextUtil.unwrap(getContext(), Activity.class);
    }

    public final View findViewById(int id) {
        return ViewFinder3.find(getView(), id);
    }

    public final Optional findViewByIdOptional(int i) {
        return ViewFinder3.findOptional(getView(), i);
    }

    /**
     * Returns this when it is an instance of cls, otherwise null; getService tries this first.
     */
    public Object castTo(Class cls) {
        if (cls.isInstance(this)) {
            return this;
        }
        return null;
    }

    public final void dispatchBackPressed() {
        // Starts as false; a listener sets value to true to mark the press handled.
        ResultHolder2 resultHolder = new ResultHolder2(Boolean.valueOf(false));
        if (this.listeners == null) {
            return;
        }
        synchronized (this.listeners) {
            for (FragmentListener fragmentListener : (Set<FragmentListener>) this.listeners.listeners) {
                try {
                    Tracer.A03(fragmentListener.getClass().getSimpleName());
                    fragmentListener.onBackPressed(resultHolder);
                    boolean booleanValue = ((Boolean) resultHolder.value).booleanValue();
                    // Returning from inside try still runs the A02 in finally, and no later
                    // listener is called.
                    if (booleanValue) {
                        return;
                    }
                } finally {
                    Tracer.A02();
                }
            }
        }
    }

    public final void addListener(FragmentListener fragmentListener) {
        // Lazily creates the holder so listeners can be added before A1J runs; A1J then keeps this
        // holder.
        if (listeners == null) {
            listeners = new ListenerHolder(this);
        }
        ListenerHolder listenerHolder = listeners;
        synchronized (listenerHolder) {
            // The set ignores a listener that is already present, so adding one twice still gives
            // one callback per event.
            listenerHolder.listeners.add(fragmentListener);
        }
    }

    public final void removeListener(FragmentListener fragmentListener) {
        ListenerHolder listenerHolder = listeners;
        synchronized (listenerHolder) {
            // Removing a listener that is not in the set leaves the set unchanged.
            listenerHolder.listeners.remove(fragmentListener);
        }
    }

    public boolean isReadyForAnimation() {
        // True only when all four checks pass; evaluation stops at the first one that fails.
        return
                !A0g
                        && BXL()
                        && !A0Z
                        && isVisible();
    }

    public final boolean hasActivity() {
        return ContextUtil.unwrap(getContext(), Activity.class) != null;
    }

    @Override
    public final FragmentBackHost getDialogManager() {
        return A0Q;
    }

    @Override
    public final Object getService(Class cls) {
        // Lookup order: this fragment via castTo, then A0M if it is an ActivityHost2, then the
        // context if it is one; null when none applies.
        Object castTo = castTo(cls);
        if (castTo != null) {
            return castTo;
        }
        Fragment parentFragment = A0M;
        // If A0M is an ActivityHost2, its answer is returned even when null, so the context is
        // then not consulted.
        if (parentFragment instanceof ActivityHost2) {
            return ((ActivityHost2) parentFragment).getService(cls);
        }
        Context context = getContext();
        if (context instanceof ActivityHost2) {
            return ((ActivityHost2) context).getService(cls);
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (listeners != null) {
            synchronized (listeners) {
                for (FragmentListener listener : (Set<FragmentListener>) listeners.listeners) {
                    try {
                        Tracer.A03(listener.getClass().getSimpleName());
                        listener.onConfigurationChanged(this.listeners.fragment, configuration);
                    } finally {
                        Tracer.A02();
                    }
                }
            }
        }
    }

    @Override
    public void onCreateContextMenu(
            ContextMenu contextMenu,
            View view,
            ContextMenu.ContextMenuInfo contextMenuInfo
    ) {
        // super.onCreateContextMenu is called only when the context unwraps to an Activity.
        if (hasActivity()) {
            super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        }
    }

}
