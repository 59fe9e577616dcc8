/*
 * Handles taps on the fragment's main action button. When installChecker returns package info for
 * the descriptor's A00 value, it launches that package through the fragment's SecureContextHelper
 * and logs an open event. Otherwise it moves the InstallProgressController to pending, shows the
 * progress container, hides the button and calls AppDetailsFragment.onInstallAccepted.
 */
package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;

import java.util.HashMap;
import java.util.Map;

public final class OpenOrInstallClickListener implements View.OnClickListener {
    public final AppDetailsFragment fragment;

    public OpenOrInstallClickListener(AppDetailsFragment appDetailsFragment) {
        this.fragment = appDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppDetailsFragment appDetailsFragment = this.fragment;
        DirectInstallAppData directInstallAppData = appDetailsFragment.appData;
        // Package info flag 0 requests no extra fields; only whether a result comes back decides
        // which branch runs.
        if (directInstallAppData != null && appDetailsFragment.installChecker.getPackageInfo(directInstallAppData.A04.A00, 0) != null) {
            AppDetailsFragment appDetailsFragment2 = this.fragment;
            Context context = appDetailsFragment2.getContext();
            if (context != null) {
                DirectInstallAppData appData = appDetailsFragment2.appData;
                if (appData != null) {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity.
                    appDetailsFragment2.secureContextHelper.CmS(appDetailsFragment2.packageManager.getLaunchIntentForPackage(appData.A04.A00), context);
                    AppDetailsLogger appDetailsLogger = appDetailsFragment2.analyticsLogger;
                    DirectInstallAppDescriptor directInstallAppDescriptor = appDetailsFragment2.appData.A04;
                    String packageName = directInstallAppDescriptor.A00;
                    String appId = directInstallAppDescriptor.A04;
                    Map map = appDetailsFragment2.trackingParams;
                    // Each event gets a fresh copy of trackingParams, empty when they are null.
                    HashMap hashMap = new HashMap();
                    if (map != null) {
                        hashMap.putAll(map);
                    }
                    appDetailsLogger.logEvent("neko_di_app_details_open_application", packageName, appId, hashMap);
                }
            }
            // Returns even when context or appData is missing, so the install path runs only when
            // no package info was found.
            return;
        }
        InstallProgressController installProgressController = this.fragment.progressController;
        Integer pendingState = Constants.STATE_PENDING;
        // The state is set and refreshed only on a change, so repeated taps while pending do not
        // cancel and restart the UI work.
        if (installProgressController.state != pendingState) {
            installProgressController.state = pendingState;
            InstallProgressController.refreshUi(installProgressController);
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the progress container replaces the button before
        // the install is handed to the fragment.
        this.fragment.installProgressContainer.setVisibility(0);
        this.fragment.actionButton.setVisibility(8);
        AppDetailsFragment.onInstallAccepted(this.fragment);
    }
}
