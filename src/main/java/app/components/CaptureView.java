/*
 * Screen contract that the capture presenter's runnables and callbacks reach through its view
 * reference. It covers preview size and scale for cropping, start and finish hooks, state,
 * progress, steadiness, instruction, error and flash-prompt updates, side display, the captured
 * frame with its crop rectangle, and posting work to the view.
 */
package app.components;

import android.graphics.Rect;

import com.facebook.smartcapture.diagnostic.DiagnosticInfo;
import com.facebook.smartcapture.docauth.CaptureState;

public interface CaptureView {
    int getPreviewHeight();

    int getPreviewWidth();

    float getPreviewScale();

    void hideFlashPrompt();

    void onCaptureFinished();

    void onCaptureStarted();

    void onCaptured(final CaptureState captureState, final Rect rect, final boolean b);

    void onDiagnosticInfoAvailable(final DiagnosticInfo diagnosticInfo);

    void postToView(final Runnable runnable);

    void setAutoCaptureEnabled(final boolean b);

    void setCaptureState(final CaptureState captureState);

    void setDeviceSteady(final boolean b);

    void setProgress(final int n);

    void showErrorMessage(final int n);

    void showFlashPrompt();

    void showInstruction(final int n);

    void showSide(final CaptureSide side);
}
