/*
 * Activity that photographs the sides of an ID document. onFirstCreate reads the config and
 * document type from the intent that A00 builds, sets up a CapturePresenter starting on the front
 * side, and builds the layout in code. It then adds a CameraFragment holding only weak references
 * to the presenter's doc auth manager and to this activity. The button asks the camera for a
 * photo, whose JPEG goes through onCaptureResult to the presenter, and the presenter drives the
 * screen through the inner Screen view. When the presenter shows a null side, the activity
 * finishes with the config's front and back file paths.
 */
package com.facebook.smartcapture.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.diagnostic.DiagnosticInfo;
import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.docauth.DocAuthManager;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.flow.IdCaptureConfig;

import java.lang.ref.WeakReference;

import app.components.ActivityRetryRunnable;
import app.components.CameraFragment;
import app.components.CameraFragmentListener;
import app.components.CameraInitResult;
import app.components.CaptureResultCallback;
import app.components.CaptureSide;
import app.components.CaptureStep;
import app.components.CaptureView;
import app.components.CapturePresenter;
import app.components.ExperimentHolder;
import app.components.PhotoRequest;
import app.components.R;
import app.components.ServiceLocator;

/**
 * Screen that captures photos of an ID document: the camera preview (CameraFragment, fed to the
 * document check), an instruction and a capture button. mPresenter drives the capture of each
 * side; when the last side is saved the screen finishes with RESULT_OK.
 */
public class IdCaptureActivity extends FbFragmentActivity implements CaptureResultCallback, CameraFragmentListener {
    public final Screen screen = new Screen();
    public CapturePresenter mPresenter;
    public CameraFragment cameraFragment;
    public TextView instructionView;
    public Button captureButton;

    /**
     * The config goes in as a Parcelable and the document type as a Serializable, under the keys
     * onFirstCreate reads back.
     */
    public static Intent A00(Context context, IdCaptureConfig config, DocumentType documentType, CaptureStep previousStep) {
        Intent intent = new Intent(context, IdCaptureActivity.class);
        intent.putExtra("id_capture_config", config);
        intent.putExtra("document_type", documentType);
        intent.putExtra("previous_step", previousStep);
        return intent;
    }

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        IdCaptureConfig config = (IdCaptureConfig) getIntent().getParcelableExtra("id_capture_config");
        DocumentType documentType = (DocumentType) getIntent().getSerializableExtra("document_type");
        this.mPresenter = new CapturePresenter(this.screen, CaptureSide.ID_FRONT_SIDE);
        this.mPresenter.mCaptureConfig = config;
        // An intent without a document type falls back to ID1.
        this.mPresenter.documentType = documentType == null ? DocumentType.ID1 : documentType;
        this.mPresenter.docAuthManager = new DocAuthManager();
        // The presenter gets an experiment holder only when the config exists and carries an
        // experiment provider; otherwise it gets null.
        this.mPresenter.experimentHolder = config != null && config.experimentConfigProvider != null ? new ExperimentHolder(ServiceLocator.get(this)) : null;

        FrameLayout root = new FrameLayout(this);
        FrameLayout cameraContainer = new FrameLayout(this);
        // The camera fragment is added into this id below, so the container must be in the content
        // view before that commit.
        cameraContainer.setId(R.id.id_capture_camera_container);
        root.addView(cameraContainer);
        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.VERTICAL);
        controls.setGravity(Gravity.CENTER_HORIZONTAL);
        this.instructionView = new TextView(this);
        this.instructionView.setId(R.id.id_capture_instruction);
        this.captureButton = new Button(this);
        this.captureButton.setId(R.id.id_capture_button);
        this.captureButton.setText(R.string.id_capture_take_photo);
        // The activity itself is passed as the callback, so the photo arrives in onCaptureResult
        // or a failure in onCaptureError.
        this.captureButton.setOnClickListener(view -> CameraFragment.capturePhoto(this.cameraFragment, 90, this));
        controls.addView(this.instructionView);
        controls.addView(this.captureButton);
        // The controls sit at the bottom, full width, over the full-screen camera container.
        root.addView(controls, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        this.cameraFragment = new CameraFragment();
        // Weak references mean the fragment alone does not keep the manager or this activity
        // alive.
        this.cameraFragment.docAuthManagerRef = new WeakReference<>(this.mPresenter.docAuthManager);
        this.cameraFragment.listenerRef = new WeakReference<>(this);
        getSupportFragmentManager().beginTransaction().add(R.id.id_capture_camera_container, this.cameraFragment).commit();
        // The presenter starts on ID_FRONT_SIDE, so this enables the button and shows the front
        // instruction.
        this.screen.showSide(this.mPresenter.mSide);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking starts on every resume and stops in onPause before the superclass call, so it
        // runs only while the screen is in front.
        this.mPresenter.startSteadinessTracking(this);
    }

    @Override
    public void onPause() {
        this.mPresenter.stopSteadinessTracking();
        super.onPause();
    }

    @Override
    public void onCameraInitialized(CameraInitResult result) {
        // A null result means the camera did not start; only the error text is shown and the
        // button is left as it is.
        if (result == null) {
            this.screen.showErrorMessage(R.string.id_capture_camera_error);
        }
    }

    @Override
    public void onCaptureResult(byte[] jpeg) {
        this.mPresenter.onPhotoTaken(jpeg);
    }

    @Override
    public void onCaptureError(Exception error) {
        this.screen.showErrorMessage(R.string.id_capture_camera_error);
        // The error stays visible for one second, then the retry runnable is posted through the
        // instruction view.
        this.instructionView.postDelayed(new ActivityRetryRunnable(this), 1000L);
    }

    /**
     * The capture's view: this screen's preview, instruction and button, as the presenter sees
     * them.
     */
    public final class Screen implements CaptureView {
        @Override
        public int getPreviewHeight() {
            // Read from the fragment's camera view, so the size is only meaningful once that view
            // has been laid out.
            return IdCaptureActivity.this.cameraFragment.cameraView.getHeight();
        }

        @Override
        public int getPreviewWidth() {
            return IdCaptureActivity.this.cameraFragment.cameraView.getWidth();
        }

        @Override
        public float getPreviewScale() {
            // The display density is reported as the preview scale, for example 3.0 on a 480 dpi
            // screen, since density is dpi divided by 160.
            return IdCaptureActivity.this.getResources().getDisplayMetrics().density;
        }

        @Override
        public void hideFlashPrompt() {
            // Puts back the current side's instruction and re-enables the button.
            showSide(IdCaptureActivity.this.mPresenter.mSide);
        }

        @Override
        public void onCaptureFinished() {
            Intent data = new Intent();
            IdCaptureConfig config = IdCaptureActivity.this.mPresenter.mCaptureConfig;
            // Only the front and back paths are returned; the flash front path is not.
            data.putExtra("front_file_path", config.frontSideConfig);
            data.putExtra("back_file_path", config.backSideConfig);
            IdCaptureActivity.this.setResult(RESULT_OK, data);
            IdCaptureActivity.this.finish();
        }

        @Override
        public void onCaptureStarted() {
            // The button stays off while saving, so a second tap cannot start another capture;
            // showSide or showFlashPrompt turns it on again.
            IdCaptureActivity.this.captureButton.setEnabled(false);
            IdCaptureActivity.this.instructionView.setText(R.string.id_capture_saving);
        }

        /**
         * The photo's crop rectangle is known: it is saved for the current side.
         */
        @Override
        public void onCaptured(CaptureState captureState, Rect rect, boolean flash) {
            // The first rectangle spans the whole preview, e.g. (0, 0, 1080, 1920) for a 1080 by
            // 1920 preview; captureState and flash are not passed on.
            IdCaptureActivity.this.mPresenter.savePhoto(new PhotoRequest(new Rect(0, 0, getPreviewWidth(), getPreviewHeight()), rect));
        }

        @Override
        public void onDiagnosticInfoAvailable(DiagnosticInfo diagnosticInfo) {
        }

        @Override
        public void postToView(Runnable runnable) {
            // View.post runs the task on the main thread, where these views may be changed.
            IdCaptureActivity.this.instructionView.post(runnable);
        }

        @Override
        public void setAutoCaptureEnabled(boolean enabled) {
            // With auto capture on, the manual button is removed from the layout (GONE), not just
            // made invisible.
            IdCaptureActivity.this.captureButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }

        @Override
        public void setCaptureState(CaptureState captureState) {
            // The state is only stored on the presenter; this screen draws nothing for it.
            IdCaptureActivity.this.mPresenter.mCaptureState = captureState;
        }

        @Override
        public void setDeviceSteady(boolean steady) {
            // Steadiness changes nothing but the instruction text.
            showInstruction(steady ? R.string.id_capture_steady : R.string.id_capture_hold_steady);
        }

        @Override
        public void setProgress(int progress) {
        }

        @Override
        public void showErrorMessage(int resId) {
            IdCaptureActivity.this.instructionView.setText(resId);
        }

        @Override
        public void showFlashPrompt() {
            // Turns the button back on after onCaptureStarted disabled it, so the user can tap
            // again.
            IdCaptureActivity.this.captureButton.setEnabled(true);
            IdCaptureActivity.this.instructionView.setText(R.string.id_capture_flash_prompt);
        }

        @Override
        public void showInstruction(int resId) {
            IdCaptureActivity.this.instructionView.setText(resId);
        }

        /**
         * Starts the capture of side; a null side means every side is captured.
         */
        @Override
        public void showSide(CaptureSide side) {
            // Returning here makes sure no instruction is set and the button is not re-enabled
            // after finish.
            if (side == null) {
                onCaptureFinished();
                return;
            }
            IdCaptureActivity.this.captureButton.setEnabled(true);
            // Every side other than ID_BACK_SIDE gets the front instruction.
            IdCaptureActivity.this.instructionView.setText(side == CaptureSide.ID_BACK_SIDE ? R.string.id_capture_back : R.string.id_capture_front);
        }
    }
}
