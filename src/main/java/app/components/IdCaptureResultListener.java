package app.components;

import android.app.Activity;
import android.content.Intent;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Waits on the launching activity for the ID capture's result (request 41261), with the capture
 * mode and the front and back photo files it was started with; it stops listening once the
 * result has come.
 */
public final class IdCaptureResultListener implements ActivityListenerRef {
    public final IdCaptureLauncher launcher;
    public final RenderContext renderContext;
    public final CameraMode cameraMode;
    public final String frontPath;
    public final String backPath;

    public IdCaptureResultListener(IdCaptureLauncher launcher, RenderContext renderContext, CameraMode cameraMode, String frontPath, String backPath) {
        this.launcher = launcher;
        this.renderContext = renderContext;
        this.cameraMode = cameraMode;
        this.frontPath = frontPath;
        this.backPath = backPath;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 41261) {
            ((FbFragmentActivity) activity).removeLifecycleListener(this);
        }
    }
}
