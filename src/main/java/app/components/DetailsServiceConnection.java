/*
 * Links AppDetailsFragment to its progress service: on connection it takes the service from the
 * ProgressBinder, zeroes the fragment's startTime and registers a ProgressStatusCallback for the
 * app's A04.A00 value. Disconnection changes nothing.
 */
package app.components;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.directinstall.intent.DirectInstallAppData;

public final class DetailsServiceConnection implements ServiceConnection {
    public final AppDetailsFragment owner;

    public DetailsServiceConnection(AppDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null name or binder leaves the fragment without a service.
        if (componentName == null || iBinder == null) {
            return;
        }

        AppDetailsFragment appDetailsFragment = this.owner;
        DirectInstallAppData directInstallAppData = appDetailsFragment.appData;
        if (directInstallAppData != null) {
            // The binder must be a ProgressBinder; any other type throws ClassCastException.
            appDetailsFragment.progressService = ((ProgressBinder) iBinder).service;
            appDetailsFragment.startTime = 0;
            appDetailsFragment.progressService.registerCallback(new ProgressStatusCallback(this, directInstallAppData.A04.A00));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
