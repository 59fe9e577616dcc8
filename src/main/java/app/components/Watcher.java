package app.components;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the media route provider services installed on the device: each start scans the
 * package manager and keeps one Provider per package that offers such a service; a provider whose
 * package no longer offers one is released.
 */
public final class Watcher {
    public static final String SERVICE_ACTION = "android.media.MediaRouteProviderService";

    public final Context context;
    public final List<Provider> providers = new ArrayList<>();

    public Watcher(Context context) {
        this.context = context;
    }

    public void start() {
        List<Provider> found = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(SERVICE_ACTION), 0)) {
            String packageName = info.serviceInfo.packageName;
            Provider provider = null;
            for (Provider known : Iterables.concat(providers, found)) {
                if (known.packageName.equals(packageName)) {
                    provider = known;
                }
            }
            if (provider == null) {
                provider = new Provider(packageName);
            }
            if (!found.contains(provider)) {
                found.add(provider);
            }
        }
        for (Provider known : providers) {
            if (!found.contains(known)) {
                Provider.releaseConnection(known);
            }
        }
        providers.clear();
        providers.addAll(found);
    }
}
