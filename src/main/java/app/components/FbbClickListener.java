/*
 * On a click, logs a tap_fbb event and starts a bottom sheet session for the stored poll on the
 * controller's video player. The session uses the SOCIAL_PLAYER feed list type and a dimmed
 * background. Its shown callback, FbbPopupShownRunnable, reaches the controller through this
 * listener; no dismiss callback is given.
 */
package app.components;

import android.view.View;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbClickListener implements View.OnClickListener {
    public final VideoPollContext pollContext;
    public final SocialPlayerFbbController controller;
    public FbbClickListener(SocialPlayerFbbController controller,
                             VideoPollContext pollContext) {
        this.controller = controller;
        this.pollContext = pollContext;
    }

    @Override
    public void onClick(View view) {
        ScopedProvider injector = controller.injector;
        ((EventLogger2) ServiceLocator.getInstance(3, 34186, injector)).logEvent("tap_fbb");
        ((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(7, 49332, injector)).startSession(
                pollContext, controller.videoPlayer,
                SocialFeedListTypes.SOCIAL_PLAYER,
                new FbbPopupShownRunnable(this),
                null,
                true);
    }
}
