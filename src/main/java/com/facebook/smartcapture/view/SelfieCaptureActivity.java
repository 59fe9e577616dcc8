package com.facebook.smartcapture.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import app.components.CameraFacing;
import app.components.CameraFragment;
import app.components.CaptureOverlayFragment;
import app.components.CapturePosition;
import app.components.CaptureResultCallback;
import app.components.CaptureStep;
import app.components.Constants2;
import app.components.R;
import app.components.ReviewCallback;
import app.components.SelfieReviewFragment;

/**
 * The selfie capture: the front camera under the UI's overlay, which asks for each position of the
 * challenge in turn (the user moves on with the button, as no face tracker runs here), then takes
 * the selfie, writes it to the config's photo file and shows the review. Retake starts over;
 * submit answers RESULT_OK with the photo's path.
 */
public class SelfieCaptureActivity extends FbFragmentActivity implements ReviewCallback, CaptureResultCallback {
    public SelfieCaptureConfig config;
    public CameraFragment cameraFragment;
    public CaptureOverlayFragment overlayFragment;
    public SelfieReviewFragment reviewFragment;
    public Button actionButton;
    public int positionIndex;
    private boolean overlayStarted;
    private CaptureOverlayFragment placedOverlay;

    public static Intent A00(Context context, SelfieCaptureConfig config, CaptureStep previousStep) {
        Intent intent = new Intent(context, SelfieCaptureActivity.class);
        intent.putExtra("selfie_capture_config", config);
        intent.putExtra("previous_step", previousStep);
        return intent;
    }

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        this.config = (SelfieCaptureConfig) getIntent().getParcelableExtra("selfie_capture_config");
        FrameLayout root = new FrameLayout(this);
        FrameLayout cameraContainer = new FrameLayout(this);
        cameraContainer.setId(R.id.selfie_camera_container);
        FrameLayout overlayContainer = new FrameLayout(this);
        overlayContainer.setId(R.id.selfie_overlay_container);
        // The overlay learns its frame's size here: it puts the camera's frame at its preview bounds
        // and its ring, icon, guide and texts around them, again for a new overlay or a new size.
        overlayContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (this.overlayFragment != null && this.overlayFragment.getView() != null
                    && (this.overlayFragment != this.placedOverlay || right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                this.placedOverlay = this.overlayFragment;
                this.overlayFragment.layoutOverlayViews(cameraContainer, right - left, bottom - top);
            }
        });
        this.actionButton = new Button(this);
        this.actionButton.setId(R.id.selfie_capture_button);
        this.actionButton.setOnClickListener(view -> onActionClicked());
        // Centred like the overlay's ring: the overlay gives the camera's frame only its size and top.
        root.addView(cameraContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        root.addView(overlayContainer);
        root.addView(this.actionButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        this.cameraFragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putSerializable("initial_camera_facing", CameraFacing.FRONT);
        this.cameraFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.selfie_camera_container, this.cameraFragment).commit();
        showOverlay();
    }

    private void showOverlay() {
        this.positionIndex = 0;
        this.overlayStarted = false;
        this.reviewFragment = null;
        this.overlayFragment = this.config.selfieCaptureUi.createOverlayFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.selfie_overlay_container, this.overlayFragment).commit();
        this.actionButton.setText(R.string.selfie_capture_next);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (!this.overlayStarted && this.overlayFragment != null && this.overlayFragment.getView() != null) {
            this.overlayStarted = true;
            this.overlayFragment.animateOverlayAlpha(Constants2.OVERLAY_SHOWN);
            this.overlayFragment.setChallengeDirection(positions().get(0));
        }
    }

    private List<CapturePosition> positions() {
        return this.config.challengeProvider.positions;
    }

    /**
     * Next: the challenge goes to its next position, the ring filling the ones done; after the
     * last one the selfie is taken. Submit, on the review: the capture is done.
     */
    private void onActionClicked() {
        if (this.reviewFragment != null) {
            Intent data = new Intent();
            data.putExtra("photo_file_path", this.config.frontFilePath);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        List<CapturePosition> positions = positions();
        if (this.positionIndex == 0) {
            this.overlayFragment.animateOverlayAlpha(Constants2.ACTIVE);
        }
        if (this.positionIndex < positions.size()) {
            CapturePosition position = positions.get(this.positionIndex);
            this.overlayFragment.setChallengeDirection(position);
            float[] done = new float[4];
            for (int i = 0; i < this.positionIndex; i++) {
                done[positions.get(i).ordinal()] = 1.0f;
            }
            this.overlayFragment.updateDirectionArrows(position, done[0], done[1], done[2], done[3]);
            this.positionIndex++;
            return;
        }
        CameraFragment.capturePhoto(this.cameraFragment, 90, this);
    }

    @Override
    public void onCaptureResult(byte[] jpeg) {
        try (FileOutputStream out = new FileOutputStream(this.config.frontFilePath)) {
            out.write(jpeg);
        } catch (IOException e) {
            onCaptureError(e);
            return;
        }
        this.reviewFragment = this.config.selfieCaptureUi.createReviewFragment();
        this.reviewFragment.setImageUrl(this.config.frontFilePath, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.selfie_overlay_container, this.reviewFragment).commit();
        this.overlayFragment = null;
        this.actionButton.setText(R.string.selfie_capture_submit);
    }

    @Override
    public void onCaptureError(Exception error) {
        showOverlay();
    }

    @Override
    public void onRetakeClicked() {
        showOverlay();
    }
}
