/*
 * Shows the guard landing step: A18 reveals the content view, sets its text, title and title bar
 * button, and gives the background a drawable with gravity 55. It then hands the avatar view to
 * the shared StepController to log the step and load a preview of the current photo.
 * onFragmentCreated resolves the flow state manager, flow data model and step controller from the
 * ServiceLocator and starts the flow step before creating an upload result from the stored photo
 * id and Uri. Resume logs the step as shown, and back logs a flow exit and finishes the host
 * activity.
 */
package com.facebook.wem.ui;

import app.components.AvatarView;
import app.components.BackgroundView;
import app.components.ColorResolver;
import app.components.FlowStateManager;
import app.components.FormTextView;
import app.components.GuardClickListener;
import app.components.GuardTitleBarListener;
import app.components.HostFragmentCallback;
import app.components.IconDrawable;
import app.components.IconState;
import app.components.LifecycleFragment;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.StepController;
import app.components.TitleBarController;
import app.components.UploadManager;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.AssistedProviderShape;

public final class GuardLandingPageFragment extends BasePPSSFragment implements HostFragmentCallback {
    public View contentView;
    public AvatarView loggingView;
    public AssistedProviderShape permissionsProvider;
    public FlowStateManager flowStateManager;
    public PPSSFlowDataModel flowDataModel;
    public StepController stepController;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132345725, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        this.contentView = ((LifecycleFragment) this).findViewById(2131366704);
        this.contentView.setVisibility(0);
        this.loggingView = (AvatarView) ((LifecycleFragment) this).findViewById(2131365826);
        ((FormTextView) ((LifecycleFragment) this).findViewById(2131369130)).setText(2131896538);
        TitleBarController titleBarController = super.titleBar;
        if (titleBarController != null) {
            titleBarController.setTitle(2131896537);
        }
        ((BasePPSSFragment) this).setTitleBarButton(2131887858, new GuardTitleBarListener(this), true);
        BackgroundView backgroundView = (BackgroundView) ((LifecycleFragment) this).findViewById(2131365827);
        Drawable drawable = ColorResolver.getDrawable(getContext(), 2131234738);
        if (drawable instanceof IconDrawable) {
            IconDrawable iconDrawable = (IconDrawable) drawable;
            IconState iconState = iconDrawable.state;
            // IconDrawable is updated through its state object: gravity is written only when it
            // differs, then the state is flagged changed and reapplied, so a drawable already at
            // 55 is left untouched.
            if (iconState.gravity != 55) {
                iconState.gravity = 55;
                iconDrawable.stateChanged = true;
                IconDrawable.applyState(iconDrawable);
            }
        } else if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).setGravity(55);
        }
        // Drawables of any other type are used as the background without a gravity change.
        backgroundView.setBackgroundDrawable(drawable);
        this.contentView.setOnClickListener(new GuardClickListener(this));
        StepController stepController = this.stepController;
        AvatarView view = this.loggingView;
        // The step is logged as guard_bundle, the view is stored as the controller's preview view,
        // and the preview is loaded from the flow model's current photo, with null as
        // loadPreview's third argument.
        stepController.stepLogger.logStep(stepController.stepContext, "guard_bundle");
        stepController.previewView = view;
        StepController.loadPreview(stepController, view, null, stepController.flowDataModel.currentPhoto);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopedProvider(1, serviceLocator);
        this.flowStateManager = FlowStateManager.getInstance(serviceLocator);
        this.flowDataModel = PPSSFlowDataModel.getInstance(serviceLocator);
        this.stepController = StepController.getInstance(serviceLocator);
        new UploadManager(serviceLocator);
        this.permissionsProvider = new AssistedProviderShape(serviceLocator, 2273);
        // The services must be assigned first, because startStep reads photoId, sessionId and
        // entryPoint from flowDataModel.
        this.flowStateManager.startStep(FlowStateManager.buildFlowKey(this.flowDataModel.photoId, this.flowDataModel.sessionId), this.flowDataModel.entryPoint, "guard_bundle");
        // Runs after startStep and uses the photo id and Uri already held in the flow data model
        // together with the flow state manager.
        this.permissionsProvider.createUploadResult(this.flowDataModel.photoId, this.flowDataModel.photoUri, null, this.flowStateManager);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Unlike ChangeProfilePhotoFragment, resume only logs the step; the views are not rebound.
        this.flowStateManager.logStepShown();
    }

    @Override
    public final boolean onBackPressed() {
        // The exit is logged before finishing. When getActivity() returns null the fragment is detached,
        // so there is nothing to finish.
        this.flowStateManager.logFlowExit();
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }
}
