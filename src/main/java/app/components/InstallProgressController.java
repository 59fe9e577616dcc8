/*
 * Drives the install progress views for AppDetailsFragment. The fragment assigns the progress bar,
 * action button, detail text and status text fields, then calls reset. After that, callers set
 * state and call refreshUi, which shows or hides views and sets their text for that state. In the
 * downloading state, refreshUi stamps lastUpdateTime and hands updateTask to the scheduler through
 * scheduleRefresh. pendingUpdate holds at most one scheduled task, cancelled whenever a new
 * refresh starts.
 */
package app.components;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import java.text.NumberFormat;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class InstallProgressController {
    /**
     * Set from the injected clock each time refreshUi handles the downloading state.
     */
    public long lastUpdateTime;
    public ImageButton actionButton;
    public ProgressBar progressBar;
    public FormTextView statusText;
    public FormTextView detailText;
    /**
     * Compared with == against the Constants values, so it must hold those same Integer objects;
     * an equal value boxed elsewhere may not match.
     */
    public Integer state;
    /**
     * cancel(false) lets a task that is already running finish while stopping one that has not
     * started.
     */
    public Future pendingUpdate;
    public long pollIntervalMs = 1L;
    public int progressPercent = 0;
    private final Runnable updateTask = new ProgressAnimationTask(this);
    public final Clock clock;
    private final ScheduledExecutorService scheduler;
    public final Context context;
    public final Interpolator interpolator;

    public InstallProgressController(InjectorLike injectorLike) {
        this.clock = ClockProvider.getClock(injectorLike);
        this.scheduler = ExecutorProvider.getScheduledExecutor(injectorLike);
        this.context = ContextProvider.getContext(injectorLike);
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * 8 is View.GONE; hiding also clears the text, so the view shows no old percentage when it is
     * made visible again.
     */
    private void setStatusVisibility(int i) {
        if (i == 8) {
            this.statusText.setText("");
        }
        this.statusText.setVisibility(i);
    }

    /**
     * Any pending task is cancelled first. Pending and installing show only detail text with their
     * message and an indeterminate bar. Downloading shows the status with a percentage, the action
     * button and detail text, then schedules updateTask. Hidden makes the detail text and bar
     * invisible but keeps their space, and any other state only hides the action button.
     */
    public static void refreshUi(InstallProgressController installProgressController) {
        Future future = installProgressController.pendingUpdate;
        if (future != null) {
            future.cancel(false);
            installProgressController.pendingUpdate = null;
        }
        Integer currentState = installProgressController.state;
        int messageRes;
        if (currentState == Constants.STATE_PENDING) {
            installProgressController.setStatusVisibility(8);
            installProgressController.actionButton.setVisibility(8);
            installProgressController.detailText.setVisibility(0);
            messageRes = 2131889071;
        } else {
            if (currentState == Constants.STATE_DOWNLOADING) {
                installProgressController.setStatusVisibility(0);
                installProgressController.actionButton.setVisibility(0);
                int percent = installProgressController.progressPercent;
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMaximumFractionDigits(0);
                // The percent is scaled to a fraction and formatted with no decimals, so 42
                // becomes 0.42 and then a whole-percent string in the default locale; it is passed
                // to StringUtil.concat with a single space.
                installProgressController.statusText.setText(StringUtil.concat(" ", percentInstance.format(percent / 100.0F)));
                installProgressController.detailText.setVisibility(0);
                installProgressController.detailText.setText(installProgressController.context.getString(2131889067));
                // A progress of 0 means no data yet, so the bar animates indeterminately rather
                // than showing an empty fill.
                if (installProgressController.progressPercent == 0) {
                    installProgressController.progressBar.setIndeterminate(true);
                } else {
                    installProgressController.progressBar.setIndeterminate(false);
                }
                installProgressController.lastUpdateTime = installProgressController.clock.now();
                // A delay of 0 queues updateTask at once on the scheduler.
                scheduleRefresh(installProgressController, 0);
                return;
            }
            if (currentState != Constants.STATE_INSTALLING) {
                if (currentState == Constants.STATE_HIDDEN) {
                    installProgressController.setStatusVisibility(8);
                    installProgressController.actionButton.setVisibility(8);
                    installProgressController.detailText.setVisibility(4);
                    installProgressController.progressBar.setVisibility(4);
                    return;
                }
                installProgressController.actionButton.setVisibility(8);
                return;
            }
            installProgressController.setStatusVisibility(8);
            installProgressController.actionButton.setVisibility(8);
            installProgressController.detailText.setVisibility(0);
            messageRes = 2131889072;
        }
        installProgressController.detailText.setText(installProgressController.context.getString(messageRes));
        installProgressController.progressBar.setIndeterminate(true);
    }

    /**
     * Replaces any pending task, so only the latest schedule stays active.
     */
    public static void scheduleRefresh(InstallProgressController installProgressController, int delayMs) {
        Future future = installProgressController.pendingUpdate;
        if (future != null) {
            future.cancel(false);
            installProgressController.pendingUpdate = null;
        }
        installProgressController.pendingUpdate = installProgressController.scheduler.schedule(installProgressController.updateTask, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Requires the progress view fields to be assigned already; it neither cancels pendingUpdate
     * nor calls refreshUi, so it sets state without applying that state's view rules.
     */
    public final void reset() {
        this.state = Constants.STATE_IDLE;
        this.pollIntervalMs = 0L;
        this.progressBar.setProgress(0);
        // The maximum of 100 matches the 0 to 100 scale of progressPercent.
        this.progressBar.setMax(100);
        this.detailText.setVisibility(8);
        setStatusVisibility(8);
        this.progressPercent = 0;
    }
}
