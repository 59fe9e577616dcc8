package com.facebook.wem.privatesharing.ui;

import app.components.ActivityCallback;
import app.components.ErrorReporter2;
import app.components.GraphQLRequest;
import app.components.GraphQlExecutor;
import app.components.GraphQlQueryBase;
import app.components.HomeFetchCallback;
import app.components.IntentUriResolver;
import app.components.LithoContext;
import app.components.LockDialogClickListener;
import app.components.LockProfileMenuListener;
import app.components.MoreOptionsMenuListener;
import app.components.PrefKey;
import app.components.PrivateSharingLogger;
import app.components.R;
import app.components.ServiceLocator;
import app.components.SharingContextHolder;
import app.components.SheetDialog;
import app.components.ToggleButtonView;
import app.components.UnlockConfirmationListener;
import app.components.UnlockDialogClickListener;
import app.components.UriResolverProvider;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.UUID;

/**
 * Private sharing home: whether the viewer's profile is locked, and the ways to change that.
 * Screen 1 (home) shows the status toggle (it locks the profile, or asks to confirm an unlock),
 * invite friends and more options; screen 2 confirms an unlock. The home model comes from
 * WemPrivateSharingHomeQuery; a progress screen shows while it loads and while a lock or unlock
 * runs. The launch extras entry_point and session_id tag every event; a launch without a session
 * id gets a new one.
 */
public class WemPrivateSharingHomeActivity extends FbFragmentActivity {
    public static final PrefKey LOCKED_PREF = new PrefKey("wem/private_sharing/locked");

    public final Handler handler = new Handler(Looper.getMainLooper());
    public GSTModelShape1S0000000 homeModel;
    public PrivateSharingLogger logger;
    public String entryPoint;
    public String sessionId;
    public ToggleButtonView statusView;
    public PrivateSharingLockController lockController;
    /** Run when a lock or unlock completes, when set. */
    public ActivityCallback resultCallback;
    public SheetDialog bottomSheet;
    public IntentUriResolver uriHandler;
    public LithoContext componentContext;
    public SharingContextHolder contextHolder;
    public ErrorReporter2 errorReporter;
    private View homeScreen;
    private View unlockScreen;
    private View progressScreen;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.private_sharing_home_activity);
        this.entryPoint = getIntent().getStringExtra("entry_point");
        String session = getIntent().getStringExtra("session_id");
        this.sessionId = session != null ? session : UUID.randomUUID().toString();
        this.logger = new PrivateSharingLogger(this.injector);
        this.contextHolder = new SharingContextHolder(this.injector);
        this.errorReporter = (ErrorReporter2) ServiceLocator.getService(0, 9850, this.injector);
        this.uriHandler = UriResolverProvider.get(this.injector);
        this.componentContext = new LithoContext(this);
        this.lockController = new PrivateSharingLockController(this.injector);
        this.homeScreen = findViewById(R.id.private_sharing_home);
        this.unlockScreen = findViewById(R.id.private_sharing_unlock);
        this.progressScreen = findViewById(R.id.private_sharing_progress);
        this.statusView = (ToggleButtonView) findViewById(R.id.private_sharing_status);
        final MoreOptionsMenuListener menu = new MoreOptionsMenuListener(this, this.sessionId, this.entryPoint, "home");
        final LockProfileMenuListener lockMenu = new LockProfileMenuListener(this);
        final UnlockConfirmationListener confirmation = new UnlockConfirmationListener(this);
        this.statusView.toggle.setOnClickListener(view -> {
            if (this.statusView.status) {
                menu.onUnlock(1);
            } else {
                lockMenu.onUnlock(1);
            }
        });
        findViewById(R.id.private_sharing_invite).setOnClickListener(view -> menu.onUnlock(2));
        findViewById(R.id.private_sharing_more).setOnClickListener(view -> menu.onUnlock(3));
        findViewById(R.id.private_sharing_keep_locked).setOnClickListener(view -> confirmation.onUnlock(1));
        findViewById(R.id.private_sharing_unlock_button).setOnClickListener(view -> confirmation.onUnlock(2));
        loadHome(this);
    }

    private static void loadHome(WemPrivateSharingHomeActivity activity) {
        showProgress(activity);
        GraphQLRequest request = GraphQLRequest.create(new GraphQlQueryBase("WemPrivateSharingHomeQuery"));
        Futures.addCallback(GraphQlExecutor.getInstance(activity.injector).execute(request), new HomeFetchCallback(activity), MoreExecutors.directExecutor());
    }

    /**
     * Shows the progress screen until another screen is shown.
     */
    public static void showProgress(WemPrivateSharingHomeActivity activity) {
        activity.homeScreen.setVisibility(View.GONE);
        activity.unlockScreen.setVisibility(View.GONE);
        activity.progressScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Screen 1 is home, screen 2 the unlock confirmation.
     */
    public static void showScreen(WemPrivateSharingHomeActivity activity, int screen) {
        activity.progressScreen.setVisibility(View.GONE);
        activity.homeScreen.setVisibility(screen == 1 ? View.VISIBLE : View.GONE);
        activity.unlockScreen.setVisibility(screen == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * A lock (locking true) or unlock did not go through: the screen it came from comes back with
     * an error dialog, whose "try again" repeats the request when canRetry.
     */
    public static void updateSharingState(WemPrivateSharingHomeActivity activity, boolean locking, boolean canRetry) {
        showScreen(activity, locking ? 1 : 2);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setMessage(R.string.private_sharing_error).setNegativeButton(android.R.string.cancel, null);
        if (canRetry) {
            dialog.setPositiveButton(R.string.private_sharing_try_again, locking ? new LockDialogClickListener(activity) : new UnlockDialogClickListener(activity));
        }
        dialog.show();
    }

    /**
     * The home could not be loaded: the failure is reported and told, and the screen closes.
     */
    public static void onLoadFailed(WemPrivateSharingHomeActivity activity) {
        activity.errorReporter.softReport("private_sharing", "Unable to load the private sharing home.");
        Toast.makeText(activity, R.string.private_sharing_error, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Loads the home again.
     */
    public static void resetState(WemPrivateSharingHomeActivity activity) {
        loadHome(activity);
    }

    /**
     * Keeps the profile's lock status the screen shows in the app's settings (LOCKED_PREF), for
     * the screens that show it next.
     */
    public static void commitPrivacy(WemPrivateSharingHomeActivity activity) {
        FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator.getService(0, 34166, activity.injector);
        preferences.edit().putBoolean(LOCKED_PREF, activity.statusView.status).commit();
    }
}
