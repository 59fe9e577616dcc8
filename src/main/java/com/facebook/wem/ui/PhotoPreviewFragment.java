/*
 * Shows the photo preview step on the same layout as ChangeProfilePhotoFragment, hiding two of its
 * views including the photo list, and wires the primary, secondary and title bar actions.
 * onFragmentCreated resolves services, starts the flow step and keeps an upload result built from
 * the stored photo id and Uri. submitPhoto either uploads through the UploadManager behind a
 * progress dialog, leaving completion to SubmitCallback, or applies the upload result with sticker
 * and overlay settings and finishes at once. finishWithResult logs an event chosen by the flow
 * type and returns RESULT_OK to the host activity.
 */
package com.facebook.wem.ui;

import app.components.AvatarView;
import app.components.FlowStateManager;
import app.components.LifecycleFragment;
import app.components.PreviewPrimaryClickListener;
import app.components.PreviewSecondaryClickListener;
import app.components.PreviewTitleBarListener;
import app.components.ProgressDialog;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.StepController;
import app.components.StringUtil;
import app.components.SubmitCallback;
import app.components.TitleBarController;
import app.components.UploadManager;
import app.components.UploadResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.inject.AssistedProviderShape;
import com.facebook.photos.creativeediting.model.StickerParams;

public final class PhotoPreviewFragment extends BasePPSSFragment {
    public AssistedProviderShape permissionsProvider;
    public Button primaryButton;
    public Button secondaryButton;
    public AvatarView secondaryLoggingView;
    public AvatarView primaryLoggingView;
    public StepController stepController;
    public UploadManager uploadManager;
    /**
     * Built in onFragmentCreated and used only by submitPhoto's non-upload branch, so
     * onFragmentCreated must run before any submit.
     */
    public UploadResult uploadResult;
    public ScopedProvider sessionHelper;
    public FlowStateManager flowStateManager;
    public PPSSFlowDataModel flowDataModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132346519, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        this.primaryButton = (Button) ((LifecycleFragment) this).findViewById(2131367942);
        this.secondaryButton = (Button) ((LifecycleFragment) this).findViewById(2131368908);
        this.primaryLoggingView = (AvatarView) ((LifecycleFragment) this).findViewById(2131367998);
        this.secondaryLoggingView = (AvatarView) ((LifecycleFragment) this).findViewById(2131366989);
        TitleBarController titleBarController = super.titleBar;
        if (titleBarController != null) {
            titleBarController.setTitle(2131895265);
        }
        ((BasePPSSFragment) this).setTitleBarButton(2131895261, new PreviewTitleBarListener(this), true);
        this.primaryButton.setText(2131895261);
        this.primaryButton.setOnClickListener(new PreviewPrimaryClickListener(this));
        this.secondaryButton.setText(2131895252);
        this.secondaryButton.setOnClickListener(new PreviewSecondaryClickListener(this));
        // The primary view is logged under "preview", while startStep in onFragmentCreated uses
        // the change_profile_picture step name.
        this.stepController.bindPrimaryView(this.primaryLoggingView, "preview");
        // After binding, the next two lines hide (8 is GONE) one view and the photo list, whose id
        // matches ChangeProfilePhotoFragment's RecyclerView.
        this.stepController.bindSecondaryView(this.secondaryLoggingView);
        ((LifecycleFragment) this).findViewById(2131362576).setVisibility(8);
        ((LifecycleFragment) this).findViewById(2131368987).setVisibility(8);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.sessionHelper = new ScopedProvider(1, serviceLocator);
        this.flowStateManager = FlowStateManager.getInstance(serviceLocator);
        this.flowDataModel = PPSSFlowDataModel.getInstance(serviceLocator);
        this.stepController = StepController.getInstance(serviceLocator);
        this.uploadManager = new UploadManager(serviceLocator);
        this.permissionsProvider = new AssistedProviderShape(serviceLocator, 2273);
        this.flowStateManager.startStep(FlowStateManager.buildFlowKey(this.flowDataModel.photoId, this.flowDataModel.sessionId), this.flowDataModel.entryPoint, "change_profile_picture");
        // The result is kept for submitPhoto and built once here from the photo id and Uri present
        // at creation time.
        this.uploadResult = this.permissionsProvider.createUploadResult(this.flowDataModel.photoId, this.flowDataModel.photoUri, null, this.flowStateManager);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.flowStateManager.logStepShown();
    }

    public static void submitPhoto(PhotoPreviewFragment photoPreviewFragment) {
        boolean z;
        PPSSFlowDataModel pPSSFlowDataModel = photoPreviewFragment.flowDataModel;
        StickerParams stickerParams = pPSSFlowDataModel.stickerParams;
        // z is true only with no sticker params and a photo id equal to existingPhotoId; for
        // example photoId "7", existingPhotoId "7" and null stickers take the upload branch, while
        // any sticker or a different id takes the apply branch.
        if (stickerParams == null && StringUtil.areEqual(pPSSFlowDataModel.photoId, pPSSFlowDataModel.existingPhotoId)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ProgressDialog progressDialog = new ProgressDialog(photoPreviewFragment.getContext());
            progressDialog.setMessage(photoPreviewFragment.getResources().getString(2131891243));
            progressDialog.show();
            // The upload runs with true as its first argument and the flow's upload context; the
            // shown dialog is passed to SubmitCallback along with this fragment.
            photoPreviewFragment.uploadManager.upload(true, photoPreviewFragment.flowStateManager.getUploadContext(), new SubmitCallback(photoPreviewFragment, progressDialog));
            // Returns without finishing, since this branch does not call finishWithResult itself.
            return;
        }
        // Applies the stickers and overlay expiration to the upload result, then finishes right
        // away with no dialog.
        photoPreviewFragment.uploadResult.apply(photoPreviewFragment.getActivity(), stickerParams, pPSSFlowDataModel.overlayExpiration);
        finishWithResult(photoPreviewFragment);
    }

    public static void finishWithResult(PhotoPreviewFragment photoPreviewFragment) {
        String str;
        FlowStateManager flowStateManager = photoPreviewFragment.flowStateManager;
        // Picks the watermark-enabled event for watermark flows and the guard-enabled event
        // otherwise, logged with the current flow session.
        boolean isWatermarkFlow = flowStateManager.isWatermarkFlow();
        if (isWatermarkFlow) {
            str = "fb4a_guard_watermark_enabled";
        } else {
            str = "fb4a_guard_guard_enabled";
        }
        FlowStateManager.logEvent(flowStateManager, str, flowStateManager.flowSession);
        // The event is logged before this check, so a detached fragment still records it but sets
        // no result.
        if (photoPreviewFragment.getActivity() == null) {
            return;
        }
        // -1 is RESULT_OK, delivered to whatever started the host activity before the activity
        // closes.
        photoPreviewFragment.getActivity().setResult(-1);
        photoPreviewFragment.getActivity().finish();
    }
}
