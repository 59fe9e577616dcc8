/*
 * Base activity that hands nearly every lifecycle, input, menu, dialog, theme and result callback
 * to an ActivityListenerRegistry, usually right after the framework superclass has run.
 * attachBaseContext builds the ScopedProvider held in `injector`, and every later service lookup
 * goes through it, so no callback here can work before attachBaseContext has run. The final
 * onCreate binds the registry to this activity and either stops after a restore or runs one-time
 * rendering setup, an optional instant launch and the subclass hooks onPreSuperCreate,
 * onCreateInit and onFirstCreate, in that order. onPostCreate and finish keep a shared
 * ActivityStack of per-activity session entries and publish its snapshots. onApplyThemeResource
 * records the dark-mode state that onResume later compares to decide whether to recreate the
 * activity, and onRequestPermissionsResult completes a pending PermissionRequestState.
 */
package com.facebook.base.activity;

import app.components.SetContentViewException;
import app.components.ClassNames;
import app.components.ScopedObjectMap;
import app.components.IntentInterceptor;
import app.components.Constants;
import app.components.VitoViewFactory;
import app.components.VitoInitializer;
import app.components.AsyncDraftSaver;
import app.components.StringUtil;
import app.components.DialogFragmentHost;
import app.components.AnnotationChecker;
import app.components.ActivityFeature;
import app.components.PermissionChecker;
import app.components.ThemeManager;
import app.components.LifecycleHost;
import app.components.ResourcesRefresher;
import app.components.ContextInitializer;
import app.components.AnalyticsEvent;
import app.components.ActivitySessionEntry;
import app.components.ActivityStack;
import app.components.ActivityStackProvider;
import app.components.ActivitySessionInfo;
import app.components.StackUpdateEvent;
import app.components.SessionStateNames;
import app.components.ActivityRecordEvent;
import app.components.DeepLinkProvider;
import app.components.ComponentInitializer;
import app.components.ExecutorProvider;
import app.components.AnalyticsHolder;
import app.components.LaunchBundleHelper;
import app.components.LaunchException;
import app.components.InstantLauncher;
import app.components.VitoViewRegistry;
import app.components.ServiceLocator;
import app.components.ScopedProvider;
import app.components.InjectableActivity;
import app.components.ScopeGuard;
import app.components.ProviderLookup;
import app.components.InjectorContext;
import app.components.ProviderFactory;
import app.components.ResourcesWrapper;
import app.components.TouchEventListener;
import app.components.ListenerHost;
import app.components.ActivityCallback;
import app.components.CallbackRegistry;
import app.components.ShareIntentProcessor;
import app.components.PermissionRequester;
import app.components.PermissionRequest;
import app.components.PermissionRequestState;
import app.components.ActivityListenerRegistry;
import app.components.ActivityListener;
import app.components.ActivityListenerRef;
import app.components.VitoViewState;
import app.components.ComponentsConfig;
import app.components.FragmentBackHost;
import app.components.StringUtil2;
import app.components.Constants2;
import app.components.ErrorReporter2;
import app.components.AssertionUtil;
import app.components.Clock2;
import app.components.ClockProvider;
import app.components.ConfigKeyBuilder;
import app.components.SessionStackState;
import app.components.Logger3;
import app.components.ViewHierarchyDumper;
import app.components.ActivityCreationHook;
import app.components.TraceConfig;
import app.components.SupplierApi;
import app.components.ActivityHost2;
import app.components.GatekeeperStore;
import app.components.DirectExecutor;
import app.components.PreferencesEditor;
import app.components.GatekeeperStore2;
import app.components.ComponentsLoggerProvider;
import app.components.PrefKey;
import app.components.StackDispatcher;
import app.components.ActivityTransitionHelper;
import app.components.ErrorReporterProvider;
import app.components.GatekeeperReader;
import app.components.LifecycleListenerRegistry;
import app.components.ErrorReporter3;
import app.components.DialogHost;
import app.components.ViewFinder3;
import app.components.ShareModule;
import app.components.ReactionsDockController;
import app.components.SessionNamed;
import app.components.PermissionAnalytics;
import app.components.ComposerLauncher2;
import app.components.ShareSingleton;
import app.components.ShareDepsInit;
import app.components.ShareInit;
import app.components.PermissionLogger;
import app.components.EventBus3;
import app.components.ShareAdapter;
import app.components.ViewBinder;
import app.components.FragmentPropsBase;
import app.components.BackPressGuard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.DeprecatedAnalyticsLogger;
import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;
import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.ComponentsSystrace;
import com.facebook.litho.FbComponentsSystrace;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.runtimepermissions.RuntimePermissionsNeverAskAgainDialogFragment;
import app.components.ExtraObjectsMethodsForWeb;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FbFragmentActivity extends FragmentActivity implements DialogHost, LifecycleListenerRegistry, ActivityHost2, InjectableActivity, ListenerHost, LifecycleHost, ActivityFeature {
    /**
     * Public handle on this class; onCreate uses its simple name as the category when it
     * soft-reports a BadParcelableException from the launch extras.
     */
    public static final Class activityClass = FbFragmentActivity.class;
    /**
     * Class names of every fragment attached to this activity, with duplicates collapsed by the
     * set. onSaveInstanceState writes them under "attached_fragment_names" and onCreate merges
     * them back, and a non-empty set on a restoring bundle keeps onCreate off the instant-launch
     * path.
     */
    private final HashSet attachedFragmentNames = new HashSet<>();
    /**
     * ThemeManager.overrideEnabled as it was at the last theme application; onResume recreates the
     * activity whenever the manager's current value differs from this one.
     */
    private boolean darkModeOverride;
    /**
     * Dark-mode state captured in onApplyThemeResource; onResume compares it with the
     * ThemeManager's current answer and refreshes resources and recreates the activity on a
     * mismatch.
     */
    private boolean isDarkMode;
    /**
     * Assigned only in onCreate, when the launch intent carries a launch bundle that
     * LaunchBundleHelper can turn into props; otherwise it stays null.
     */
    public InstantLauncher instantLauncher;
    /**
     * Handshake flag for onNewIntent, which clears it, calls onActivityNewIntent and then requires
     * it to be true again; only the base onActivityNewIntent sets it.
     */
    private boolean newIntentHandled;
    /**
     * Looked up from the service locator in attachBaseContext and handed to the ViewBinder as the
     * last step of a first create.
     */
    public SupplierApi appComponentHolder;
    /**
     * Pending runtime-permission request that onRequestPermissionsResult consumes; while it is
     * null, permission results are only passed to the superclass.
     */
    public PermissionRequestState runtimePermissionsRequest;
    /**
     * Used by dump only when the first dump argument is "e2e".
     */
    private final ViewHierarchyDumper viewHierarchyDumper = new ViewHierarchyDumper();
    /**
     * Set to -1 when onCreate enters the launch path and replaced by a clock reading only after an
     * instant launch has run, so -1 means no instant launch happened on that path.
     */
    public long startTimeMillis;
    /**
     * Scoped injector created in attachBaseContext and passed to every ServiceLocator lookup in
     * this class; it is still null before attachBaseContext assigns it.
     */
    public ScopedProvider injector;

    /**
     * Copies the framework Resources' current configuration and display metrics into the
     * ResourcesWrapper that getResources returns, keeping the wrapper in step; attachBaseContext,
     * onConfigurationChanged and onResume call it.
     */
    private void refreshDisplayResources() {
        // super.getResources is required because this class's getResources returns the wrapper
        // itself, and reading from the wrapper would only copy its own values back into it.
        Resources resources = super.getResources();
        ResourcesWrapper resourcesWrapper = (ResourcesWrapper) ServiceLocator.getService(1, 41456, this.injector);
        resourcesWrapper.updateResources(resources.getConfiguration(), resources.getDisplayMetrics());
    }

    /**
     * Intents started from a fragment go through the same IntentInterceptor as the activity's own
     * starts, but no ActivityTransitionHelper transition is applied here.
     */
    @Override // androidx.fragment.app.FragmentActivity
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        ((IntentInterceptor) ServiceLocator.getService(10, 32962, this.injector)).intercept(intent);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onResumeFragments() {
        super.onResumeFragments();
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        // Dispatch bracket shared by the listener loops in this class: endDispatch is reached only
        // if every listener returns normally, while finishDispatch and the trace section close in
        // finally even when a listener throws.
        ActivityListenerRegistry.beginDispatch(registry);
        Tracer.beginSection("FbActivityListeners.onResumeFragments");
        try {
            // Listeners receive registry.activity, which onCreate sets to this before any later
            // dispatch.
            for (ActivityListener listener : (Set<ActivityListener>) registry.listeners) {
                listener.onFragmentsResumed(registry.activity);
            }
            ActivityListenerRegistry.endDispatch(registry);
        } finally {
            Tracer.endSection();
            ActivityListenerRegistry.finishDispatch(registry);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The name is recorded before the listeners run, so it still reaches the saved state if a
        // listener throws.
        this.attachedFragmentNames.add(fragment.getClass().getName());
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        ActivityListenerRegistry.beginDispatch(registry);
        Tracer.beginSection("FbActivityListeners.onAttachFragment");
        try {
            for (ActivityListener listener : (Set<ActivityListener>) registry.listeners) {
                listener.onFragmentAttached(registry.activity, fragment);
            }
            ActivityListenerRegistry.endDispatch(registry);
        } finally {
            Tracer.endSection();
            ActivityListenerRegistry.finishDispatch(registry);
        }
    }

    /**
     * Delegates the view lookup to ViewFinder3 with this activity and the given id.
     */
    public View findViewCompat(int id) {
        return ViewFinder3.findView(this, id);
    }

    /**
     * Returns this when it is an instance of cls and null otherwise; for example, Activity.class
     * yields this and String.class yields null. getInstance forwards here, so overriding this also
     * changes getInstance.
     */
    public Object castToInstance(Class cls) {
        if (cls.isInstance(this)) {
            return this;
        }
        return null;
    }

    /**
     * Subclass hook for new intents; overrides must call this base version, because onNewIntent
     * checks newIntentHandled right afterwards and throws IllegalStateException when it is still
     * false.
     */
    public void onActivityNewIntent(Intent intent) {
        this.newIntentHandled = true;
    }

    /**
     * Adds the listener while holding the registry's monitor, so the addition does not interleave
     * with other code that synchronizes on the same registry.
     */
    @Override
    public final void addLifecycleListener(ActivityListenerRef listenerRef) {
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        synchronized (registry) {
            ActivityListenerRegistry.addListener(registry, listenerRef);
        }
    }

    /**
     * Reads from the per-instance ScopedObjectMap; values put there are dropped with this activity
     * instance.
     */
    public Object getScopedObject(Object key) {
        return this.scopedObjects.get(key);
    }

    /**
     * Returns the registry's answer on whether one of its listeners handled the throwable.
     */
    public boolean handleThrowable(Throwable throwable) {
        return ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).handleException(throwable);
    }

    /**
     * Final so that subclasses change the lookup through castToInstance, not here.
     */
    @Override
    public final Object getInstance(Class cls) {
        return castToInstance(cls);
    }

    /**
     * The callback is stored in the injected CallbackRegistry, which onDestroy clears.
     */
    public void registerCallback(ActivityCallback callback) {
        ((CallbackRegistry) ServiceLocator.getService(2, 41821, this.injector)).register(callback);
    }

    /**
     * Removal goes straight to the registry.
     */
    @Override
    public final void removeLifecycleListener(ActivityListenerRef listenerRef) {
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).removeListener(listenerRef);
    }

    /**
     * Stores a value for later lookup by getScopedObject.
     */
    public void putScopedObject(Object key, Object value) {
        this.scopedObjects.put(key, value);
    }

    /**
     * Field initializers run at construction, so this map exists before any lifecycle callback
     * even though it is declared below the methods that use it.
     */
    private final ScopedObjectMap scopedObjects = new ScopedObjectMap();

    /**
     * Hook that onCreate calls after the registry restore and the fragment-name merge but before
     * super.onCreate, so a subclass can act before the framework restores its fragments.
     */
    public void onPreSuperCreate(Bundle bundle) {
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        // The base context has to be attached before ServiceLocator.get(this) can resolve
        // anything; the share-handler injection that follows resolves its own injector from the
        // handler and does not touch the injector field.
        super.attachBaseContext(context);
        injectShareIntentHandler(context);
        // The flag is read once so the begin and end calls stay paired even if the trace config
        // changes during the call.
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.attachBaseContext()", getClass().getSimpleName());
        }
        try {
            ServiceLocator locator = ServiceLocator.get(this);
            this.injector = new ScopedProvider(16, locator);
            ProviderLookup.lookup(8914, locator);
            this.appComponentHolder = ProviderLookup.lookup(8932, locator);
            // Must follow the injector assignment above, because refreshDisplayResources looks up
            // the ResourcesWrapper through that injector.
            refreshDisplayResources();
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    /**
     * Error-reporter custom-data key, made in onCreate by joining the simple class name, "_FLAG_"
     * and the hash code, for example "MainActivity", "_FLAG_" and "12345". It is stored with value
     * "1" and removed in onDestroy, and it keeps its initial value when the first-create path does
     * not run.
     */
    private String sessionFlagName = "";

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSection("FbFragmentActivity.dispatchTouchEvent");
        }
        try {
            if (tracing) {
                Tracer.beginSection("FbActivityListeners.onTouchEvent");
            }
            try {
                for (TouchEventListener listener : (Set<TouchEventListener>) ServiceLocator.getService(0, 41306, this.injector)) {
                    listener.onTouchEvent(this, event);
                }
            } finally {
                if (tracing) {
                    Tracer.endSection();
                }
            }
            return super.dispatchTouchEvent(event);
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override // android.app.Activity
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        if (args == null || args.length <= 0 || !"e2e".equals(args[0])) {
            super.dump(prefix, fd, writer, args);
            return;
        }
        ViewHierarchyDumper dumper = this.viewHierarchyDumper;
        writer.print(prefix);
        writer.println("Top Level Window View Hierarchy:");
        // Root views are printed nested under the given prefix plus two spaces.
        ViewHierarchyDumper.dumpViews(StringUtil2.concat(prefix, "  "), writer, ViewHierarchyDumper.getRootViews(dumper), 0, 0);
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onFinish();
        ActivityStackProvider stackProvider = ((ActivityStackProvider) ServiceLocator.getService(11, 34189, this.injector));
        if (stackProvider.state == SessionStackState.ENABLED) {
            ActivityStack stack = stackProvider.stack;
            synchronized (stack) {
                // Entries are keyed by this activity's hashCode; when no entry exists, nothing is
                // removed, but the snapshot comparison below still runs.
                if (stack.sessionsByHash.containsKey(this.hashCode())) {
                    ActivitySessionEntry entry = (ActivitySessionEntry) stack.sessionsByHash.get(this.hashCode());
                    stack.sessions.remove(entry);
                    stack.sessionsByHash.remove(Integer.valueOf(this.hashCode()));
                }
                // A StackUpdateEvent is sent only when the current snapshot differs from the last
                // one published. lastSnapshot is updated only after a dispatch, so a change the
                // dispatcher declined is still seen as new at the next check.
                List snapshot = stack.snapshotSessions();
                if (!stack.lastSnapshot.equals(snapshot)) {
                    StackDispatcher dispatcher = stack.stackDispatcher;
                    ImmutableList trackedTypes = ActivityStack.TRACKED_TYPES;
                    if (dispatcher.canDispatch(trackedTypes)) {
                        // The event is built from a fresh snapshot taken inside the stack lock,
                        // together with Constants2.ORDINAL_1 and the stack's captured trace state.
                        stack.stackDispatcher.dispatch(trackedTypes, new StackUpdateEvent(stack.snapshotSessions(), Constants2.ORDINAL_1, ActivityStack.captureTraceState(stack)), DirectExecutor.INSTANCE);
                        stack.lastSnapshot = snapshot;
                    }
                }
            }
        }
        // finish passes false to the transition helper with this activity's own intent, while
        // startActivity(Intent) and startActivityForResult(Intent, int) pass true with the
        // outgoing intent.
        ActivityTransitionHelper.applyTransition(this, getIntent(), (ActivityTransitionHelper) ServiceLocator.getService(14, 9789, this.injector), false);
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return (ResourcesWrapper) ServiceLocator.getService(1, 41456, this.injector);
    }

    @Override
    public final void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework and its fragments get the result first, then the registry's listeners.
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onActivityResult(requestCode, resultCode, data);
    }

    @Override // android.app.Activity
    public final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        ThemeManager themeManager = (ThemeManager) ServiceLocator.getService(5, 33755, this.injector);
        Resources baseResources = getApplicationContext().getResources();
        Resources superResources = super.getResources();
        Resources resources = getResources();
        themeManager.applyTheme(theme);
        ThemeManager appThemeManager = (ThemeManager) ServiceLocator.getService(5, 33755, this.injector);
        Resources.Theme appTheme = getApplicationContext().getTheme();
        // themeApplied is flipped before the style is applied, so later calls that get a manager
        // with the flag already set skip the application-theme style.
        if (!appThemeManager.themeApplied) {
            appThemeManager.themeApplied = true;
            appTheme.applyStyle(2132541687, true);
        }
        // Captured here so that onResume can tell whether dark mode changed while the activity was
        // in the background.
        this.isDarkMode = ((ThemeManager) ServiceLocator.getService(5, 33755, this.injector)).isDarkModeActive();
        ThemeManager overrideThemeManager = (ThemeManager) ServiceLocator.getService(5, 33755, this.injector);
        boolean overrideEnabled = overrideThemeManager.overrideEnabled;
        this.darkModeOverride = overrideEnabled;
        // The overlay is applied when the override is on, or when dark mode is available and the
        // gatekeeper boolean is true; for example, override off, available but gatekeeper false
        // applies no overlay. Which of the two styles is used depends only on isDarkMode.
        if (overrideEnabled || (overrideThemeManager.isDarkModeAvailable() && ((GatekeeperStore) ServiceLocator.getService(12, 9841, this.injector)).getBoolean(1084, false))) {
            theme.applyStyle(this.isDarkMode ? 2132541685 : 2132541683, true);
        }
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        ActivityListenerRegistry.beginDispatch(registry);
        Tracer.beginSection("FbActivityListeners.onApplyThemeResource");
        try {
            // Listeners get this directly instead of registry.activity, since theme application
            // can run before onCreate has assigned that field.
            for (ActivityListener listener : (Set<ActivityListener>) registry.listeners) {
                listener.onApplyTheme(this, theme, resid, first);
            }
            ActivityListenerRegistry.endDispatch(registry);
        } finally {
            Tracer.endSection();
            ActivityListenerRegistry.finishDispatch(registry);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        FragmentBackHost backHost = BML();
        if (!BackPressGuard.isBackAllowed(backHost)) {
            return;
        }
        if (!((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).handleBackPressed()) {
            super.onBackPressed();
        }
        // The analytics logger is taken from the AnalyticsHolder's own injector, not from this
        // activity's.
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) ServiceLocator.getSingleton(41067, this.injector);
        AnalyticsEvent event = new AnalyticsEvent("click");
        event.addParam(ExtraObjectsMethodsForWeb.$const$string(0), "back_button");
        event.addParam(ExtraObjectsMethodsForWeb.$const$string(2), "android_button");
        ((DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, analyticsHolder.injector)).reportEvent(event);
        // Runs after super.onBackPressed even when that call has started finishing the activity.
        backHost.handleBackPress();
    }

    @Override // android.app.Activity
    public void onConfigurationChanged(Configuration configuration) {
        // The wrapper is refreshed before super, so code running inside
        // super.onConfigurationChanged reads the new configuration through getResources.
        refreshDisplayResources();
        super.onConfigurationChanged(configuration);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onConfigurationChanged(configuration);
    }

    @Override // android.app.Activity
    public void onContentChanged() {
        super.onContentChanged();
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onContentChanged();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        ((ComponentInitializer) ServiceLocator.getService(8, 34259, this.injector)).initialize();
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.onCreate", getClass().getSimpleName());
        }
        try {
            if (bundle != null) {
                // Saved state may hold Parcelables of app classes; giving the bundle this class's
                // loader lets them be unmarshalled instead of failing with a class-not-found or
                // bad-parcelable error.
                bundle.setClassLoader(FbFragmentActivity.class.getClassLoader());
            }
            ActivityCreationHook creationHook = ActivityCreationHook.instance;
            if (creationHook != null) {
                // A hook installed in the static ActivityCreationHook.instance is told about every
                // creation, with null as its second argument.
                creationHook.onActivityCreated(this, null);
            }
            ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
            // The registry is bound to this activity before restoreState and before any listener
            // dispatch that passes registry.activity.
            registry.activity = this;
            // A true result means the registry restored the activity: after super.onCreate the
            // whole first-create path is skipped and restoredState is set, which later makes
            // onDestroy skip onPreDestroy.
            boolean restoreState = registry.restoreState(bundle);
            if (bundle != null) {
                // The list is null when the key is absent, so only names saved by
                // onSaveInstanceState are merged.
                ArrayList<String> stringArrayList = bundle.getStringArrayList("attached_fragment_names");
                if (stringArrayList != null) {
                    this.attachedFragmentNames.addAll(stringArrayList);
                }
                if (!this.attachedFragmentNames.isEmpty()) {
                    ServiceLocator.getSingleton(14, this.injector);
                    for (Object fragmentName : this.attachedFragmentNames) {
                    }
                }
            }
            onPreSuperCreate(bundle);
            // super.onCreate runs only after onPreSuperCreate, so fragment restoration sees
            // anything the hook prepared.
            super.onCreate(bundle);
            if (!restoreState) {
                // The first onCreate that reaches this point with a controller whose needsRefresh
                // is false copies gatekeeper values and fixed literals into the static
                // ComponentsConfig and ReactionsDockController fields. The flag is set before the
                // reads, so a throw part way through leaves the remaining fields unchanged and is
                // not retried through this controller.
                ReactionsDockController controller = (ReactionsDockController) ServiceLocator.getSingleton(10985, this.injector);
                if (!controller.needsRefresh) {
                    controller.needsRefresh = true;
                    ComponentsLoggerProvider loggerProvider = (ComponentsLoggerProvider) ServiceLocator.getSingleton(8888, controller.injector);
                    // Installs a new systrace implementation in the static
                    // ComponentsSystrace.TRACER, replacing whatever was there.
                    ComponentsSystrace.TRACER = new FbComponentsSystrace();
                    ErrorReporter3.loggerProvider = loggerProvider;
                    GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getSingleton(9841, controller.injector);
                    GatekeeperReader gatekeeperReader = (GatekeeperStore2) ServiceLocator.getSingleton(9875, controller.injector);
                    ComponentsConfig.onlyProcessAutogeneratedTransitionIdsWhenNecessary = gatekeeperReader.getBoolean(287797168578179L);
                    ComponentsConfig.incrementalMountWhenNotVisible = gatekeepers.getBoolean(951, false);
                    ComponentsConfig.isReconciliationEnabled = gatekeeperReader.getBoolean(286916700281507L);
                    ComponentsConfig.shouldUseDeepCloneDuringReconciliation = gatekeeperReader.getBoolean(286916700674729L);
                    ComponentsConfig.useInternalNodesForLayoutDiffing = gatekeeperReader.getBoolean(286916700740266L);
                    ComponentsConfig.enableThreadTracingStacktrace = gatekeepers.getBoolean(172, false);
                    ComponentsConfig.useCancelableLayoutFutures = false;
                    ComponentsConfig.enableOnErrorHandling = gatekeepers.getBoolean(950, false);
                    ComponentsConfig.disableComponentHostPool = gatekeeperReader.getBoolean(2306131261648805866L);
                    ComponentsConfig.skipVisChecksForFullyVisible = gatekeepers.getBoolean(173, false);
                    // Background-thread priority read as an int gatekeeper, with 5 given as the
                    // fallback argument.
                    ComponentsConfig.DEFAULT_BACKGROUND_THREAD_PRIORITY = gatekeeperReader.getInt(563297846690040L, 5);
                    ComponentsConfig.disableGetAnnotationUsage = gatekeeperReader.getBoolean(283257388140989L);
                    ComponentsConfig.unmountAllWhenComponentTreeSetToNull = false;
                    ReactionsDockController.isInitialized = gatekeeperReader.getBooleanWithDefault(285215894737821L, false);
                    ReactionsDockController.isEnabled = gatekeeperReader.getBooleanWithDefault(285215894803358L, false);
                    ComponentsConfig.canInterruptAndMoveLayoutsBetweenThreads = gatekeepers.getBoolean(273, false);
                    ComponentsConfig.inheritPriorityFromUiThread = false;
                    ComponentsConfig.prioritizeRenderingOnParallel = gatekeeperReader.getBoolean(290872365296033L);
                    ComponentsConfig.useSharedFutureOnParallel = gatekeeperReader.getBoolean(290872365754792L);
                    ComponentsConfig.shouldForceAsyncStateUpdate = gatekeeperReader.getBoolean(285580965450982L);
                }
                // One-time registration of the VitoViewFactory: the static registry is written
                // under the VitoViewRegistry class lock, and VitoViewState is marked initialized,
                // or a warning is logged if it already was; the initializer is then marked so
                // later activities skip this block.
                VitoInitializer vitoInitializer = (VitoInitializer) ServiceLocator.getSingleton(32973, this.injector);
                if (!vitoInitializer.initialized) {
                    VitoViewFactory vitoFactory = (VitoViewFactory) ServiceLocator.getSingleton(32967, vitoInitializer.injector);
                    synchronized (VitoViewRegistry.class) {
                        VitoViewRegistry.factory = vitoFactory;
                    }
                    if (VitoViewState.initialized) {
                        AssertionUtil.logWarning(VitoViewState.TAG, "VitoView has already been initialized!");
                    } else {
                        VitoViewState.initialized = true;
                    }
                    vitoInitializer.initialized = true;
                }
                // The instant-launch path runs only on a fresh start or on a restore with no
                // attached fragments; for example, a bundle whose saved names are {"SomeFragment"}
                // skips it and leaves startTimeMillis unchanged.
                if (bundle == null || this.attachedFragmentNames.isEmpty()) {
                    this.startTimeMillis = -1L;
                    // Gatekeeper-controlled; when the boolean is false, startTimeMillis stays -1
                    // and nothing is launched.
                    if (((GatekeeperStore) ServiceLocator.getService(12, 9841, this.injector)).getBoolean(369, false)) {
                        boolean surfaceTracing = TraceConfig.isEnabled();
                        if (surfaceTracing) {
                            Tracer.beginSectionFormat("%s.onSetupSurfaceManager()", getClass().getSimpleName());
                        }
                        try {
                            // Failures here do not abort onCreate: a BadParcelableException from
                            // the extras is soft-reported under this class's simple name, and a
                            // LaunchException is dropped. In both cases startTimeMillis stays -1,
                            // because the clock is read only after the launch returns.
                            try {
                                Intent intent = getIntent();
                                if (intent != null) {
                                    if (intent.getExtras() != null) {
                                        intent.getExtras().setClassLoader(getClass().getClassLoader());
                                        Bundle launchBundle = LaunchBundleHelper.getLaunchBundle(intent);
                                        // props are null when the intent has no launch bundle or
                                        // createProps returns null, and nothing is launched then.
                                        FragmentPropsBase props = launchBundle == null ? null : LaunchBundleHelper.createProps(this, launchBundle);
                                        if (props != null) {
                                            InstantLauncher instantLauncher = new InstantLauncher();
                                            this.instantLauncher = instantLauncher;
                                            instantLauncher.launch(this, props, props.extras);
                                            // The clock is read only after launch returns, so the
                                            // recorded time marks the end of the instant launch.
                                            this.startTimeMillis = ((Clock2) ServiceLocator.getService(15, 7, this.injector)).now();
                                        }
                                    }
                                }
                            } catch (BadParcelableException e) {
                                ((ErrorReporter2) ServiceLocator.getService(4, 9850, this.injector)).softReport(activityClass.getSimpleName(), e.getMessage());
                            } catch (LaunchException ignored) {
                            }
                        } finally {
                            if (surfaceTracing) {
                                Tracer.endSection();
                            }
                        }
                    }
                }
                // onCreateInit runs after super.onCreate and the one-time setup, but before the
                // registry's handleCreate can claim creation.
                onCreateInit(bundle);
                // When a listener handles creation, onFirstCreate, onCreateComplete, the
                // error-reporter flag and view binding are all skipped, and restoredState is set
                // so onDestroy also skips onPreDestroy.
                if (!((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).handleCreate(bundle)) {
                    onFirstCreate(bundle);
                    ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onCreateComplete();
                    // The key is stored in sessionFlagName so that onDestroy can remove the same
                    // custom-data entry it adds here.
                    this.sessionFlagName = StringUtil2.join(getClass().getSimpleName(), "_FLAG_", Integer.toString(hashCode()));
                    ((ErrorReporter2) ServiceLocator.getService(4, 9850, this.injector)).putCustomData(this.sessionFlagName, "1");
                    ((ViewBinder) ServiceLocator.getSingleton(17774, this.injector)).bind(this, this.appComponentHolder);
                } else {
                    this.restoredState = true;
                }
            } else {
                this.restoredState = true;
            }
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    /**
     * True when either restoreState or handleCreate claimed creation; onDestroy then skips
     * onPreDestroy, so onPreDestroy runs only for activities whose onFirstCreate ran.
     */
    private boolean restoredState = false;

    /**
     * Hook that runs on every non-restored create, after super.onCreate and before handleCreate.
     */
    public void onCreateInit(Bundle bundle) {
    }

    /**
     * Hook that runs only when no listener handled creation, followed by the registry's
     * onCreateComplete.
     */
    public void onFirstCreate(Bundle bundle) {
    }

    @Override // android.app.Activity
    public Dialog onCreateDialog(int id) {
        // A null result from the registry means no listener built the dialog, and the framework's
        // default is used.
        Dialog createDialog = ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).createDialog(id);
        return createDialog == null ? super.onCreateDialog(id) : createDialog;
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onCreateOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity, android.view.LayoutInflater.Factory
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("onCreateView(%s)", name);
        }
        try {
            View view = super.onCreateView(name, context, attrs);
            if (view != null) {
                return view;
            }
            LayoutInflater.Factory factory = (LayoutInflater.Factory) ServiceLocator.getService(6, 10044, this.injector);
            return factory != null ? factory.onCreateView(name, context, attrs) : view;
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        if (!this.restoredState) {
            onPreDestroy();
        }
        try {
            ((CallbackRegistry) ServiceLocator.getService(2, 41821, this.injector)).clear();
            ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onDestroy();
        } finally {
            super.onDestroy();
            ((ErrorReporter2) ServiceLocator.getService(4, 9850, this.injector)).removeCustomData(this.sessionFlagName);
        }
    }

    public void onPreDestroy() {
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Optional<Boolean> onKeyDown = ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onKeyDown(keyCode, keyEvent);
        if (onKeyDown.isPresent()) {
            return onKeyDown.get().booleanValue();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        Optional<Boolean> onKeyUp = ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onKeyUp(keyCode, keyEvent);
        if (onKeyUp.isPresent()) {
            return onKeyUp.get().booleanValue();
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isFinishing()) {
            if (!((AnnotationChecker) ServiceLocator.getService(3, 32931, this.injector)).hasAnnotation(getClass(), DeliverOnNewIntentWhenFinishing.class)) {
                return;
            }
        }
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onNewIntent(intent);
        this.newIntentHandled = false;
        onActivityNewIntent(intent);
        Preconditions.checkState(this.newIntentHandled, "onActivityNewIntent didn't call super.onActivityNewIntent()");
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onOptionsItemSelected(menuItem) || super.onOptionsItemSelected(menuItem);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.onPause", ClassNames.getClassName(getClass()));
        }
        try {
            super.onPause();
            ((ErrorReporter2) ServiceLocator.getService(4, 9850, this.injector)).setCurrentActivity(null);
            ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onPause();
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override // android.app.Activity
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onPictureInPictureChanged(isInPictureInPictureMode, configuration);
    }

    @Override // android.app.Activity
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onPostCreate(bundle);
        ActivityStackProvider stackProvider = ((ActivityStackProvider) ServiceLocator.getService(11, 34189, this.injector));
        if (stackProvider.state == SessionStackState.ENABLED) {
            ActivityStack stack = stackProvider.stack;
            synchronized (stack) {
                String name = null;
                // Only SessionNamed activities get a name; a null name, or the literal "unknown",
                // suppresses the StackUpdateEvent further down.
                if (this instanceof SessionNamed) {
                    name = ((SessionNamed) this).getSessionName();
                }
                ActivitySessionEntry entry = new ActivitySessionEntry(this, name);
                synchronized (stack) {
                    // Drop every session above this activity's earlier entry.
                    if (stack.sessionsByHash.containsKey(this.hashCode())) {
                        ActivitySessionEntry existing = (ActivitySessionEntry) stack.sessionsByHash.get(this.hashCode());
                        int indexOf = stack.sessions.indexOf(existing);
                        // Removes the first indexOf entries, so an earlier entry at index 2 causes
                        // the two entries ahead of it to be removed while it stays; an index of -1
                        // removes nothing.
                        for (int i = 0; i < indexOf; i++) {
                            ActivitySessionEntry removed = (ActivitySessionEntry) stack.sessions.removeFirst();
                            stack.sessionsByHash.remove(Integer.valueOf(removed.sessionId));
                        }
                    }
                }
                // Compare the new entry with the top of the stack by session id and module.
                Integer change;
                // An empty stack or a different session class gives ORDINAL_0. With the same
                // class: different id and module give ORDINAL_1, different id but same module give
                // ORDINAL_3, same id but different module give ORDINAL_2, and same id and module
                // give ORDINAL_4.
                if (!stack.sessions.isEmpty() && ((ActivitySessionInfo) entry).getSessionClass().equals(((ActivitySessionEntry) stack.sessions.peek()).getSessionClass())) {
                    if (entry.sessionId != ((ActivitySessionEntry) stack.sessions.peek()).sessionId
                            && !StringUtil.equalsNullable(((ActivitySessionInfo) entry).getModuleName(), ((ActivitySessionEntry) stack.sessions.peek()).getModuleName())) {
                        change = Constants2.ORDINAL_1;
                    } else if (entry.sessionId != ((ActivitySessionEntry) stack.sessions.peek()).sessionId
                            && StringUtil.equalsNullable(((ActivitySessionInfo) entry).getModuleName(), ((ActivitySessionEntry) stack.sessions.peek()).getModuleName())) {
                        change = Constants2.ORDINAL_3;
                    } else if (entry.sessionId == ((ActivitySessionEntry) stack.sessions.peek()).sessionId
                            && !StringUtil.equalsNullable(((ActivitySessionInfo) entry).getModuleName(), ((ActivitySessionEntry) stack.sessions.peek()).getModuleName())) {
                        change = Constants2.ORDINAL_2;
                    } else {
                        change = Constants2.ORDINAL_4;
                    }
                } else {
                    change = Constants2.ORDINAL_0;
                }
                // Cases 0 and 1 push the entry, cases 2 and 3 replace the top entry with it, and
                // case 4 leaves the stack unchanged. Each case rewrites change, which is what the
                // StackUpdateEvent carries.
                switch (change.intValue()) {
                    case 0:
                    case 1:
                        ActivityStack.pushSession(stack, entry);
                        change = Constants2.ORDINAL_0;
                        break;

                    case 2:
                    case 3:
                        synchronized (stack) {
                            // The old top entry leaves both the deque and the hash map before the
                            // new entry is pushed, so the two structures stay in step.
                            ActivitySessionEntry replaced = (ActivitySessionEntry) stack.sessions.removeFirst();
                            stack.sessionsByHash.remove(Integer.valueOf(replaced.sessionId));
                            ActivityStack.pushSession(stack, entry);
                        }
                        change = Constants2.ORDINAL_0;
                        break;

                    case 4:
                        stack.sessions.peek();
                        change = Constants2.ORDINAL_1;
                        break;
                    default:
                        // Any other value throws IllegalStateException, with a message built from
                        // a resource string plus the state's name.
                        throw new IllegalStateException(StringUtil2.concat(Constants.getString(293), SessionStateNames.nameOf(change)));
                }
                StackDispatcher dispatcher = stack.dispatcher;
                ImmutableList trackedTypes = ActivityStack.TRACKED_TYPES;
                if (dispatcher.canDispatch(trackedTypes)) {
                    // An ActivityRecordEvent with the entry's record id is sent on every tracked
                    // post-create the dispatcher accepts, whatever the session name.
                    stack.dispatcher.dispatch(trackedTypes, new ActivityRecordEvent(entry.recordId), DirectExecutor.INSTANCE);
                }
                // Like finish, a StackUpdateEvent goes out only when the snapshot changed and the
                // dispatcher accepts it, and lastSnapshot moves only after a dispatch.
                if (name != null && !name.equals("unknown")) {
                    List snapshot = stack.snapshotSessions();
                    if (!stack.lastSnapshot.equals(snapshot) && stack.stackDispatcher.canDispatch(trackedTypes)) {
                        stack.stackDispatcher.dispatch(trackedTypes, new StackUpdateEvent(snapshot, change, ActivityStack.captureTraceState(stack)), DirectExecutor.INSTANCE);
                        stack.lastSnapshot = snapshot;
                    }
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onPostResume() {
        super.onPostResume();
    }

    @Override // android.app.Activity
    public void onPrepareDialog(int id, Dialog dialog) {
        if (!((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onPrepareDialog(id, dialog)) {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override // android.app.Activity
    public boolean onPrepareOptionsMenu(Menu menu) {
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onPrepareOptionsMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequestState request = this.runtimePermissionsRequest;
        if (request != null) {
            PermissionRequester requester = request.requester;
            Activity activity = requester.activity;
            if (activity instanceof FbFragmentActivity) {
                ((FbFragmentActivity) activity).runtimePermissionsRequest = null;
            }
            if (requestCode == 0) {
                int length = permissions.length;
                int length2 = grantResults.length;
                if (length != length2) {
                    // On a length mismatch only the per-permission analytics are skipped; the
                    // preference writes, the all-granted check and the callbacks below still run.
                    Logger3.warn("ActivityRuntimePermissionsManager", "Mismatch of array lengths between permissions (%d) and grantResults (%d)", Integer.valueOf(length), Integer.valueOf(length2));
                } else {
                    for (int i = 0; i < length; i++) {
                        PermissionAnalytics analytics = (PermissionAnalytics) ServiceLocator.getService(3, 16574, requester.injector);
                        String result = "PRIMARY";
                        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, logged as
                        // "PRIMARY" with ORDINAL_1; any other value is logged as "SECONDARY" with
                        // ORDINAL_2.
                        if (grantResults[i] != 0) {
                            result = "SECONDARY";
                        }
                        analytics.logEvent(result, "SYSTEM", permissions[i], requester.activity);
                        ((PermissionLogger) ServiceLocator.getService(2, 17278, requester.injector)).logResult(grantResults[i] == 0 ? Constants2.ORDINAL_1 : Constants2.ORDINAL_2, permissions[i], "system");
                    }
                }
                // Remember that each of these permissions has been asked for.
                for (String permission : permissions) {
                    PermissionChecker checker = (PermissionChecker) ServiceLocator.getService(0, 33742, requester.injector);
                    // Each permission is written as true under a key extended from the checker's
                    // preference root and committed one at a time.
                    PreferencesEditor editor = ((FbSharedPreferences) ServiceLocator.getService(3, 34166, checker.injector)).edit();
                    editor.putBoolean((PrefKey) ((ConfigKeyBuilder) checker.prefKeyRoot).extend(permission), true);
                    editor.commit();
                }
                // Granted only when there is at least one result and every result is 0; for
                // example, [0, 0] is granted, while [0, -1] and an empty array are not.
                boolean allGranted = false;
                if (length2 >= 1) {
                    allGranted = true;
                    for (int i = 0; i < length2; i++) {
                        if (grantResults[i] != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    requester.callback.onPermissionsGranted();
                } else {
                    // Collects the permissions the checker reports as requested; they go only into
                    // the PermissionRequest of the never-ask-again dialog.
                    ArrayList requestedPermissions = new ArrayList();
                    for (String permission : permissions) {
                        PermissionChecker permissionChecker = (PermissionChecker) ServiceLocator.getService(0, 33742, requester.injector);
                        if (permissionChecker.isRequested(permission)) {
                            requestedPermissions.add(permission);
                        }
                    }
                    String[] requestedArray = (String[]) requestedPermissions.toArray(new String[requestedPermissions.size()]);
                    String[] filterPermissions = ((PermissionChecker) ServiceLocator.getService(0, 33742, requester.injector)).filterPermissions(requester.activity, permissions);
                    String[] filterNeverAskAgain = PermissionRequester.filterNeverAskAgain(requester, permissions);
                    RequestPermissionsConfig config = requester.config;
                    boolean showsDialog = false;
                    int mode = config.mode;
                    // Only config modes 1, 2 and 3 allow the never-ask-again dialog; any other
                    // mode goes straight to the callback.
                    if (mode == 2 || mode == 3 || mode == 1) {
                        showsDialog = true;
                    }
                    // The dialog needs a never-ask-again permission and an earlier such result. A
                    // first denial with one never-ask-again permission takes the else branch, sets
                    // askedNeverAgain and calls back; a later one shows the dialog.
                    if (showsDialog && filterNeverAskAgain.length > 0 && requester.askedNeverAgain) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("permissions_never_ask_again", filterNeverAskAgain);
                        bundle.putParcelable("config", config);
                        RuntimePermissionsNeverAskAgainDialogFragment fragment = new RuntimePermissionsNeverAskAgainDialogFragment();
                        fragment.setArguments(bundle);
                        // The fragment keeps the requester and the three permission arrays, and an
                        // IMPRESSION event is logged for each never-ask-again permission before it
                        // is shown on the requester activity's fragment host with a null tag.
                        fragment.request = new PermissionRequest(requester, filterNeverAskAgain, requestedArray, filterPermissions);
                        PermissionAnalytics impressionAnalytics = (PermissionAnalytics) ServiceLocator.getService(3, 16574, requester.injector);
                        Activity requesterActivity = requester.activity;
                        for (String permission : filterNeverAskAgain) {
                            impressionAnalytics.logEvent("IMPRESSION", "NEVER_ASK_AGAIN", permission, requesterActivity);
                        }
                        ((DialogFragmentHost) fragment).show(((FragmentActivity) requester.activity).BML(), (String) null);
                    } else {
                        // Once askedNeverAgain is true it stays true; the callback gets the
                        // filtered permissions and the never-ask-again subset.
                        requester.askedNeverAgain = requester.askedNeverAgain || (filterNeverAskAgain.length > 0);
                        requester.callback.onPermissionsResult(filterPermissions, filterNeverAskAgain);
                    }
                }
            }
            // Runs for every pending request, including request codes other than 0 and mismatched
            // arrays.
            PermissionRequester.finish(requester, permissions);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.onResume", ClassNames.getClassName(getClass()));
        }
        try {
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.dispatchWithManualOps");
            }
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.updateResources");
            }
            // The wrapper is refreshed before super.onResume, so resumed fragments read current
            // display values.
            refreshDisplayResources();
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.superOnResume");
            }
            super.onResume();
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.setUpDumpsys");
            }
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.dispatchOnResume");
            }
            ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onResume();
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.recreateIfDarkModeChanged");
            }
            // Recreates only when dark mode is available and its state differs from the one
            // captured. For example, false captured and true now: isDarkMode becomes true, both
            // resource objects are refreshed, and the recreated activity's theme pass records the
            // state again.
            if (((ThemeManager) ServiceLocator.getService(5, 33755, this.injector)).isDarkModeAvailable() && ((ThemeManager) ServiceLocator.getService(5, 33755, this.injector)).isDarkModeActive() != this.isDarkMode) {
                this.isDarkMode = ((ThemeManager) ServiceLocator.getService(5, 33755, this.injector)).isDarkModeActive();
                Resources resources = getResources();
                ResourcesRefresher.refresh(resources);
                // Identity check: the framework Resources is refreshed as well only when it is a
                // different object from the wrapper.
                if (super.getResources() != resources) {
                    ResourcesRefresher.refresh(super.getResources());
                }
                recreate();
            }
            boolean previousOverride = this.darkModeOverride;
            boolean currentOverride = ((ThemeManager) ServiceLocator.getService(5, 33755, this.injector)).overrideEnabled;
            // A change in the override setting also recreates, independently of the dark-mode
            // check above.
            if (previousOverride != currentOverride) {
                this.darkModeOverride = currentOverride;
                recreate();
            }
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.errorReporterSetActivityName");
            }
            ServiceLocator.getSingleton(49400, this.injector);
            String name = getClass().getName();
            // The reported name is the class name, plus " | " and the deep link's scheme and
            // authority when the scheme is fb, http or https, ignoring case; path and query are
            // dropped. Any other scheme, a null link or a non-provider leaves the bare class name.
            if (this instanceof DeepLinkProvider) {
                String deepLink = ((DeepLinkProvider) this).getDeepLink();
                if (deepLink != null) {
                    Uri uri = Uri.parse(deepLink);
                    String scheme = uri.getScheme();
                    if ("fb".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        name = StringUtil2.join(name, " | ", new Uri.Builder().scheme(scheme).authority(uri.getAuthority()).build().toString());
                    }
                }
            }
            StringBuilder sb = new StringBuilder(name);
            // The window's toString follows " | window: " in the reported name.
            sb.append(" | window: ");
            sb.append(getWindow());
            String activityName = sb.toString();
            ((ErrorReporter2) ServiceLocator.getService(4, 9850, this.injector)).setActivityName(activityName);
            if (tracing) {
                Tracer.endSection();
            }
            if (tracing) {
                Tracer.beginSection("StartOp FbFragmentActivity.completeSequence");
            }
        } finally {
            // On normal completion two sections are open here, the completeSequence section and
            // the outer onResume section, so two are ended.
            if (tracing) {
                Tracer.endSection();
                Tracer.endSection();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList("attached_fragment_names", new ArrayList<>(this.attachedFragmentNames));
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        ActivityListenerRegistry.beginDispatch(registry);
        Tracer.beginSection("FbActivityListeners.onSaveInstanceState");
        try {
            for (ActivityListener listener : (Set<ActivityListener>) registry.listeners) {
                listener.onSaveState(bundle);
            }
            ActivityListenerRegistry.endDispatch(registry);
        } finally {
            Tracer.endSection();
            ActivityListenerRegistry.finishDispatch(registry);
        }
    }

    @Override // android.app.Activity
    public boolean onSearchRequested() {
        Optional<Boolean> onSearchRequested = ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onSearchRequested();
        if (onSearchRequested.isPresent()) {
            return onSearchRequested.get().booleanValue();
        }
        return super.onSearchRequested();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStart() {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.onStart", ClassNames.getClassName(getClass()));
        }
        try {
            super.onStart();
            ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onStart();
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStop() {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("%s.onStop", ClassNames.getClassName(getClass()));
        }
        try {
            super.onStop();
            ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onStop();
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override // android.app.Activity
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onTitleChanged(title, color);
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ActivityListenerRegistry registry = (ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector);
        ActivityListenerRegistry.beginDispatch(registry);
        Tracer.beginSection("FbActivityListeners.onTrimMemory");
        try {
            for (ActivityListener listener : (Set<ActivityListener>) registry.listeners) {
                listener.onTrimMemory(registry.activity, level);
            }
            ActivityListenerRegistry.endDispatch(registry);
        } finally {
            Tracer.endSection();
            ActivityListenerRegistry.finishDispatch(registry);
        }
    }

    @Override // android.app.Activity
    public void onUserInteraction() {
        super.onUserInteraction();
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onUserInteraction();
    }

    @Override // android.app.Activity
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onUserLeaveHint();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ((ActivityListenerRegistry) ServiceLocator.getService(7, 49296, this.injector)).onWindowFocusChanged(hasFocus);
    }

    @Override // android.app.Activity
    public void setContentView(int layoutResID) {
        boolean tracing = TraceConfig.isEnabled();
        if (tracing) {
            Tracer.beginSectionFormat("setContentView(%s)", getResources().getResourceName(layoutResID));
        }
        try {
            super.setContentView(layoutResID);
        } catch (RuntimeException e) {
            Preconditions.checkNotNull(e);
            if (SetContentViewException.class.isInstance(e)) {
                throw (SetContentViewException) SetContentViewException.class.cast(e);
            }
            throw new SetContentViewException(this, layoutResID, e);
        } finally {
            if (tracing) {
                Tracer.endSection();
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override // android.app.Activity
    public void startActivity(Intent intent) {
        ((IntentInterceptor) ServiceLocator.getService(10, 32962, this.injector)).intercept(intent);
        ActivityTransitionHelper.applyTransition(this, intent, (ActivityTransitionHelper) ServiceLocator.getService(14, 9789, this.injector), true);
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        ((IntentInterceptor) ServiceLocator.getService(10, 32962, this.injector)).intercept(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ((IntentInterceptor) ServiceLocator.getService(10, 32962, this.injector)).interceptForResult(intent);
        ActivityTransitionHelper.applyTransition(this, intent, (ActivityTransitionHelper) ServiceLocator.getService(14, 9789, this.injector), true);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        ((IntentInterceptor) ServiceLocator.getService(10, 32962, this.injector)).interceptForResult(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * For AbstractShareIntentHandler subclasses only, fills the handler's fields from an injector
     * resolved for the handler. attachBaseContext calls it before this activity's own injector
     * exists.
     */
    public void injectShareIntentHandler(Context context) {
        if (this instanceof AbstractShareIntentHandler) {
            AbstractShareIntentHandler handler = (AbstractShareIntentHandler) this;
            InjectorContext shareInjector = ServiceLocator.get(handler);
            new ScopedProvider(3, shareInjector);
            handler.contextInitializer = ContextInitializer.create(shareInjector);
            handler.eventBus = EventBus3.create(shareInjector);
            ExecutorProvider.init(shareInjector);
            handler.executor = ExecutorProvider.create(shareInjector);
            handler.draftSaver = AsyncDraftSaver.create(shareInjector);
            handler.errorReporter = ErrorReporterProvider.create(shareInjector);
            ShareDepsInit.init(shareInjector);
            ShareInit.init(shareInjector);
            ComposerLauncher2.init(shareInjector);
            handler.shareIntentProcessor = new ShareIntentProcessor(shareInjector);
            // The shared ShareSingleton is created only when the instance is null on entry and
            // ScopeGuard.enter returns a guard; it is built from the application injector under
            // the class lock, and the guard is exited in finally even if construction throws.
            if (ShareSingleton.instance == null) {
                synchronized (ShareSingleton.class) {
                    ScopeGuard guard = ScopeGuard.enter(ShareSingleton.instance, shareInjector);
                    if (guard != null) {
                        try {
                            InjectorContext applicationInjector = shareInjector.getApplicationInjector();
                            ShareSingleton.instance = new ShareSingleton(applicationInjector);
                        } finally {
                            guard.exit();
                        }
                    }
                }
            }
            handler.shareAdapter = ShareAdapter.create(shareInjector);
            handler.permissionRequester = PermissionRequester.create(shareInjector);
            handler.clock = ClockProvider.create(shareInjector);
            new ShareModule(shareInjector);
            ProviderFactory.create(17058, shareInjector);
            handler.clock.now();
        }
    }
}
