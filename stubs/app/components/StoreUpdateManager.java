package app.components;

import android.app.Activity;

/**
 * Stand-in for the app store's in-app update service, which can't be reached here: there is never
 * an update, so no update flow starts and no install state is reported.
 */
public final class StoreUpdateManager implements InAppUpdateManager {
    @Override
    public UpdateTask getAppUpdateInfoTask() {
        return getAppUpdateInfo();
    }

    @Override
    public UpdateTask getAppUpdateInfo() {
        return new UpdateTask(1, 0);
    }

    @Override
    public boolean startUpdateFlow(UpdateOptions updateOptions, int updateType, Activity activity, int requestCode) {
        return false;
    }

    @Override
    public void addInstallStateListener(InstallStateListener installStateListener) {
    }

    @Override
    public void removeInstallStateListener(InstallStateListener installStateListener) {
    }
}
