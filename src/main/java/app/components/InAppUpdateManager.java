/*
 * Declares in-app update operations: two getters that return an UpdateTask for update info, and a
 * method that starts an update flow from an activity with a request code and may throw
 * IntentSender.SendIntentException. It also declares adding and removing install state listeners.
 */
package app.components;

import android.app.Activity;
import android.content.IntentSender;

public interface InAppUpdateManager {
    public UpdateTask getAppUpdateInfoTask();

    public UpdateTask getAppUpdateInfo();

    public boolean startUpdateFlow(UpdateOptions updateOptions, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    public void addInstallStateListener(InstallStateListener installStateListener);

    public void removeInstallStateListener(InstallStateListener installStateListener);
}
