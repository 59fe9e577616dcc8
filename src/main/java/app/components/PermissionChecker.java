package app.components;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and remembers, in FbSharedPreferences under prefKeyRoot, which
 * permissions have been asked for.
 */
public class PermissionChecker {
    public final InjectorContext injector;
    public final PrefKey prefKeyRoot = new PrefKey("runtime_permissions/requested/");

    public PermissionChecker(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * True once the permission has been asked for.
     */
    public boolean isRequested(String permission) {
        return ((FbSharedPreferences) ServiceLocator.getService(3, 34166, this.injector)).getBoolean(this.prefKeyRoot.extend(permission), false);
    }

    /**
     * The permissions the activity does not hold.
     */
    public String[] filterPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }
}
