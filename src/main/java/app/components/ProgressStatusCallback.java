/*
 * Turns install progress updates into changes on AppDetailsFragment's action button, progress
 * container and InstallProgressController. applyStatus branches on the update's status code: 3
 * shows download progress, 8 shows the error state, 10 and 12 reset the controller and restore an
 * enabled button, and 11 restores a selected, enabled button, marking the controller ready only
 * when the fragment's installChecker finds the package. Any other status, and a null update,
 * change nothing. Each controller field is written, and refreshUi called, only when the value
 * actually differs.
 */
package app.components;

import com.facebook.directinstall.intent.DirectInstallAppData;

// Reflects install progress updates on the app details screen
public final class ProgressStatusCallback extends BaseProgressCallback {
    public final DetailsServiceConnection connection;
    /**
     * str goes to the base class; DetailsServiceConnection passes the app data's A04.A00 value.
     */
    public ProgressStatusCallback(DetailsServiceConnection connection, String str) {
        super(str);
        this.connection = connection;
    }
    @Override
    public final void applyStatus(ProgressUpdate progressUpdate) {
        // Null updates are ignored.
        if (progressUpdate != null) {
            DetailsServiceConnection detailsServiceConnection = this.connection;
            if (progressUpdate != null) {
                int i = progressUpdate.status;
                if (i == 3) {
                    // 8 is View.GONE and 0 is View.VISIBLE in the setVisibility calls here.
                    detailsServiceConnection.owner.actionButton.setVisibility(8);
                    InstallProgressController installProgressController = detailsServiceConnection.owner.progressController;
                    // Downloading moves the controller to STATE_IDLE and hides the button while
                    // bytes arrive.
                    Integer num = Constants2.STATE_IDLE;
                    if (installProgressController.state != num) {
                        installProgressController.state = num;
                        InstallProgressController.refreshUi(installProgressController);
                    }
                    long j = progressUpdate.downloadedBytes;
                    long j2 = detailsServiceConnection.owner.startTime;
                    // owner.startTime holds the last applied downloaded byte count, so an update
                    // with fewer bytes than already shown leaves the numbers alone.
                    // DetailsServiceConnection resets it to 0 on connect so the first update
                    // always passes.
                    if (j >= j2) {
                        InstallProgressController installProgressController2 = detailsServiceConnection.owner.progressController;
                        long j3 = progressUpdate.totalBytes;
                        // pollIntervalMs receives the update's totalBytes and is the divisor for
                        // the percentage below.
                        if (installProgressController2.pollIntervalMs != j3) {
                            installProgressController2.pollIntervalMs = j3;
                            InstallProgressController.refreshUi(installProgressController2);
                        }
                        InstallProgressController installProgressController3 = detailsServiceConnection.owner.progressController;
                        long j4 = progressUpdate.downloadedBytes;
                        long j5 = installProgressController3.pollIntervalMs;
                        int i2 = 0;
                        // Integer division of the long product; a zero total yields 0 instead of
                        // dividing by zero. E.g. 3,500,000 of 10,000,000 bytes gives 35.
                        if (j5 != 0) {
                            i2 = (int) ((j4 * 100) / j5);
                        }
                        if (installProgressController3.progressPercent != i2) {
                            installProgressController3.progressPercent = i2;
                            InstallProgressController.refreshUi(installProgressController3);
                        }
                        detailsServiceConnection.owner.startTime = progressUpdate.downloadedBytes;
                    }
                    // The container is shown even when a stale update skipped the number changes.
                    detailsServiceConnection.owner.installProgressContainer.setVisibility(0);
                    return;
                }
                if (i == 8) {
                    InstallProgressController installProgressController4 = detailsServiceConnection.owner.progressController;
                    Integer num2 = Constants2.STATE_ERROR;
                    if (installProgressController4.state != num2) {
                        installProgressController4.state = num2;
                        InstallProgressController.refreshUi(installProgressController4);
                    }
                    detailsServiceConnection.owner.installProgressContainer.setVisibility(0);
                    // The button is hidden on error; a later 10 or 12 status shows it again.
                    detailsServiceConnection.owner.actionButton.setVisibility(8);
                    return;
                }
                // Statuses 10 and 12 share one branch; the remaining codes fall through to default
                // and do nothing.
                switch (i) {
                    case 10:
                    case 12:
                        detailsServiceConnection.owner.actionButton.setText(2131894155);
                        // reset() runs before the container is hidden and the button re-enabled.
                        detailsServiceConnection.owner.progressController.reset();
                        detailsServiceConnection.owner.installProgressContainer.setVisibility(8);
                        detailsServiceConnection.owner.actionButton.setVisibility(0);
                        detailsServiceConnection.owner.actionButton.setEnabled(true);
                        return;
                    case 11: {
                        AppDetailsFragment appDetailsFragment = detailsServiceConnection.owner;
                        DirectInstallAppData directInstallAppData = appDetailsFragment.appData;
                        // A missing appData or package skips only the READY state; the button
                        // below is restored either way.
                        if (directInstallAppData != null && appDetailsFragment.installChecker.getPackageInfo(directInstallAppData.A04.A00, 0) != null) {
                            InstallProgressController installProgressController5 = detailsServiceConnection.owner.progressController;
                            Integer num3 = Constants2.STATE_READY;
                            if (installProgressController5.state != num3) {
                                installProgressController5.state = num3;
                                InstallProgressController.refreshUi(installProgressController5);
                            }
                        }
                        detailsServiceConnection.owner.installProgressContainer.setVisibility(8);
                        detailsServiceConnection.owner.actionButton.setText(2131889080);
                        detailsServiceConnection.owner.actionButton.setVisibility(0);
                        detailsServiceConnection.owner.actionButton.setEnabled(true);
                        detailsServiceConnection.owner.actionButton.setSelected(true);
                        return;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
