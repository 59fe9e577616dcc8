/*
 * Handles the floating next button on an MCQ page: it logs the click through the view's provider,
 * starts a fade-out on the page view, and after a delay runs NextClickRunnable.
 */
package app.components;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class McqNextClickListener implements View.OnClickListener {
    public final FormAnimatedView host;

    public McqNextClickListener(FormAnimatedView view) {
        this.host = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FormAnimatedView self = this.host;
        ((LeadGenLogger) ServiceLocator.getService(0, 49237, self.provider)).logFormEvent(
            "click_floating_next_button_on_mcq_page",
            AnalyticsEventFactory.create(
                "mcq_screen",
                "navigate_form",
                "click",
                null,
                null,
                null,
                null
            )
        );
        Animation fadeOut = AnimationUtils.loadAnimation(self.getContext(), 2130772096);
        self.pageView.startAnimation(fadeOut);
        // NextClickRunnable runs 400 ms after the fade-out starts. The no-argument Handler posts
        // to the looper of the calling thread, which for a click callback is the main thread.
        new Handler().postDelayed(new NextClickRunnable(this), 400L);
    }
}
