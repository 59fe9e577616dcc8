package app.components;

import android.app.Activity;
import android.content.Intent;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Waits on the launching activity for the selfie capture's result (request 42592), with the
 * challenge and the photo and video files it was started with; it stops listening once the result
 * has come.
 */
public final class FeedbackRequest implements ActivityListenerRef {
    public final SelfieCaptureLauncher launcher;
    public final RenderContext renderContext;
    public final Integer challenge;
    public final String photoPath;
    public final String videoPath;

    public FeedbackRequest(SelfieCaptureLauncher launcher, RenderContext renderContext, Integer challenge, String photoPath, String videoPath) {
        this.launcher = launcher;
        this.renderContext = renderContext;
        this.challenge = challenge;
        this.photoPath = photoPath;
        this.videoPath = videoPath;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 42592) {
            ((FbFragmentActivity) activity).removeLifecycleListener(this);
        }
    }
}
