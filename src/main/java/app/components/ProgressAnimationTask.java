/*
 * Eases an InstallProgressController's progress bar toward progressPercent over 200 clock units
 * from lastUpdateTime, reposting itself through scheduleRefresh until that window runs out.
 */
package app.components;

import android.widget.ProgressBar;

public final class ProgressAnimationTask implements Runnable {
	public final InstallProgressController progressDisplay;
	public static final String __redex_internal_original_name = "com.facebook.directinstall.appdetails.InstallProgressDisplayHelper$1";

	public ProgressAnimationTask(InstallProgressController progressDisplay) {
		this.progressDisplay = progressDisplay;
	}

	@Override // java.lang.Runnable
	public final void run() {
		ProgressBar progressBar = progressDisplay.progressBar;
		int progress = progressBar.getProgress();
		int i = progressDisplay.progressPercent;
		// A bar ahead of the target snaps back to it without easing.
		if (progress > i) {
			progress = i;
			progressDisplay.progressBar.setProgress(i);
		}
		InstallProgressController installProgressController = progressDisplay;
		if (progress < installProgressController.progressPercent) {
			long now = installProgressController.clock.now();
			InstallProgressController installProgressController2 = progressDisplay;
			float f = ((float) (now - installProgressController2.lastUpdateTime)) / 200.0f;
			// Outside the window the task stops rescheduling.
			if (f <= 0.0f || f > 1.0f) {
				return;
			}
			float interpolation = installProgressController2.interpolator.getInterpolation(f);
			// E.g. bar 20, target 60 and 100 units elapsed give f 0.5; an interpolation of 0.5
			// sets 20 + 40 * 0.5 = 40.
			progressBar.setProgress(progress + ((int) ((progressDisplay.progressPercent - progress) * interpolation)));
			InstallProgressController.scheduleRefresh(progressDisplay, 10);
		}
	}
}
