package app.components;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.runtimepermissions.RequestPermissionsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for runtime permissions on behalf of an activity. A request the activity does
 * not fully hold yet is recorded on the activity (runtimePermissionsRequest) and sent with
 * request code 0; the activity's onRequestPermissionsResult then tells the callback.
 * askedNeverAgain records that a permission was already refused for good once.
 */
public class PermissionRequester {
    public final Activity activity;
    public final InjectorContext injector;
    public RuntimePermissionListener callback;
    public RequestPermissionsConfig config;
    public boolean askedNeverAgain;

    public PermissionRequester(InjectorContext injector, Activity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * A requester for the activity the injector belongs to.
     */
    public static PermissionRequester create(InjectorContext injector) {
        return new PermissionRequester(injector, (Activity) injector.getContext());
    }

    /**
     * A provider of requesters for the activities the caller names, over the injector's scope.
     */
    public static APAProviderShape0S0000000 getProvider(InjectorLike injector) {
        return new APAProviderShape0S0000000(injector, 0) {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getPermissionRequester(Activity activity) {
                return (T) new PermissionRequester(this, activity);
            }
        };
    }

    public boolean hasPermissions(String[] permissions) {
        return ((PermissionChecker) ServiceLocator.getService(0, 33742, this.injector)).filterPermissions(this.activity, permissions).length == 0;
    }

    /**
     * Tells callback at once when every permission is held; otherwise asks the system.
     */
    public void requestPermissions(String[] permissions, RequestPermissionsConfig config, RuntimePermissionListener callback) {
        if (hasPermissions(permissions)) {
            callback.onPermissionsGranted();
            return;
        }
        this.config = config;
        this.callback = callback;
        ((FbFragmentActivity) this.activity).runtimePermissionsRequest = new PermissionRequestState(this);
        this.activity.requestPermissions(permissions, 0);
    }

    /**
     * Asks for one permission, with no never-ask-again dialog.
     */
    public void requestPermission(String permission, RuntimePermissionListener callback) {
        requestPermissions(new String[] {permission}, new RequestPermissionsConfig(new RequestPermissionsConfigBuilder()), callback);
    }

    /**
     * The permissions that are refused and that the system will no longer ask for.
     */
    public static String[] filterNeverAskAgain(PermissionRequester requester, String[] permissions) {
        List<String> neverAskAgain = new ArrayList<>();
        for (String permission : permissions) {
            if (requester.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED && !requester.activity.shouldShowRequestPermissionRationale(permission)) {
                neverAskAgain.add(permission);
            }
        }
        return neverAskAgain.toArray(new String[0]);
    }

    /**
     * Ends the request in flight. The activity has already cleared its pending request, so
     * nothing is left to do here.
     */
    public static void finish(PermissionRequester requester, String[] permissions) {
    }
}
