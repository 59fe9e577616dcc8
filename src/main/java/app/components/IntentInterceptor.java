package app.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Looks at every intent an activity starts. An implicit intent that resolves to one of this app's
 * own activities is made explicit, so no other app can take it over.
 */
public class IntentInterceptor {
    private final Context context;

    public IntentInterceptor(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public void intercept(Intent intent) {
        if (intent == null || intent.getComponent() != null) {
            return;
        }
        ResolveInfo info = this.context.getPackageManager().resolveActivity(intent, 0);
        if (info != null && info.activityInfo != null && this.context.getPackageName().equals(info.activityInfo.packageName)) {
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
    }

    public void interceptForResult(Intent intent) {
        intercept(intent);
    }
}
