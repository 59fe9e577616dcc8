package app.components;

import com.google.android.gms.common.api.Result;

import java.util.Vector;

/**
 * The result of launching the receiver app: a launched app is joined and its sessions told; a
 * failure is reported and every app stopped.
 */
public final class CastLaunchCallback implements CastResultCallback {
    public final CastApplicationManager manager;

    public CastLaunchCallback(CastApplicationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Result result) {
        CastSessionResult launch = (CastSessionResult) result;
        if (launch.getStatus().A00()) {
            manager.currentSessionId = launch.getSessionId();
            CastApplicationManager.onSessionJoined(manager, launch);
            for (SessionRef sessionRef : (Vector<SessionRef>) manager.appListeners) {
                sessionRef.session.onApplicationLaunched();
            }
            return;
        }
        manager.errorReporter.reportError(launch.getStatus().A00, "CastApplicationManager.launch: " + launch.getStatus().A02);
        manager.stopAllApps();
    }
}
