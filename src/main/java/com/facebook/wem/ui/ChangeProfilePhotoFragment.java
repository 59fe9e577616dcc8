/*
 * Shows the change-profile-picture step: it inflates a layout, finds its buttons, avatar logging
 * views, photo list and progress overlay, and wires them to click listeners, the title bar and the
 * shared StepController. onFragmentCreated resolves services from the ServiceLocator, starts the
 * flow step and computes canChangePhoto from the shared PPSSFlowDataModel. That flag drives the
 * loading state, button enabling and overlay visibility in bindViews, which runs from A18 and
 * again from onResume after the flag is recomputed. A successful result for request code 1 writes
 * the picked photo into the flow data model and navigates on with a step-finish intent.
 */
package com.facebook.wem.ui;

import app.components.AvatarView;
import app.components.FetchRequestBuilder;
import app.components.FlowLogger;
import app.components.FlowLoggerProvider;
import app.components.FlowStateManager;
import app.components.ItemEntry;
import app.components.LifecycleFragment;
import app.components.PermissionProviderModule;
import app.components.PermissionResultListener;
import app.components.PhotoPickedCallback;
import app.components.PrimaryClickListener;
import app.components.SecondaryClickListener;
import app.components.ServiceLocator;
import app.components.StepController;
import app.components.TitleBarActionListener;
import app.components.TitleBarController;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.AssistedProviderShape;

public final class ChangeProfilePhotoFragment extends BasePPSSFragment implements CallerContextable {
    /**
     * Caller context built from this class and the "growth" tag, attached to the analytics logger
     * at the end of onFragmentCreated.
     */
    private static final CallerContext analyticsCallerContext = CallerContext.A07(ChangeProfilePhotoFragment.class, "growth");
    /**
     * True only when no real existing photo id is recorded (empty, null or "0") and the flow model
     * reports eligibility; recomputed by updateEditableState.
     */
    public boolean canChangePhoto;
    private View progressOverlay;
    public StepController stepController;
    public Button primaryButton;
    public Button secondaryButton;
    public FetchRequestBuilder analyticsLogger;
    private AvatarView primaryLoggingView;
    private AvatarView secondaryLoggingView;
    public FlowLogger flowLogger;
    public RecyclerView photoRecyclerView;
    public AssistedProviderShape permissionsProvider;
    public FlowStateManager flowStateManager;
    public PPSSFlowDataModel flowDataModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132346519, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        // All six views are looked up before bindViews runs, since bindViews dereferences each of
        // them.
        primaryButton = (Button) ((LifecycleFragment) this).findViewById(2131367942);
        secondaryButton = (Button) ((LifecycleFragment) this).findViewById(2131368908);
        primaryLoggingView = (AvatarView) ((LifecycleFragment) this).findViewById(2131367998);
        secondaryLoggingView = (AvatarView) ((LifecycleFragment) this).findViewById(2131366989);
        photoRecyclerView = (RecyclerView) ((LifecycleFragment) this).findViewById(2131368987);
        progressOverlay = (View) ((LifecycleFragment) this).findViewById(2131370482);
        bindViews();
    }

    private void bindViews() {
        // Passes the inverse of canChangePhoto to setLoadingState, which forwards it to the title
        // bar button; the primary button's enabled state below uses the same inverted flag.
        setLoadingState(this, !this.canChangePhoto);
        this.primaryButton.setText(2131887858);
        this.primaryButton.setOnClickListener(new PrimaryClickListener(this));
        this.primaryButton.setEnabled(!this.canChangePhoto);
        this.secondaryButton.setText(2131887857);
        this.secondaryButton.setOnClickListener(new SecondaryClickListener(this));
        RecyclerView recyclerView = this.photoRecyclerView;
        recyclerView.A0U = true;
        getActivity();
        // Orientation 0 lays the photo list out horizontally, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        PhotoPickedCallback photoPickedCallback = new PhotoPickedCallback(this);
        // Storage read permission is requested on every bind, so it is requested again on each
        // resume; the listener is handed this fragment and the photo-picked callback.
        this.permissionsProvider.getPermissionsManager(getActivity()).requestPermission("android.permission.READ_EXTERNAL_STORAGE", new PermissionResultListener(this, photoPickedCallback));
        // The overlay is VISIBLE (0) when the photo can be changed and GONE (8) otherwise.
        this.progressOverlay.setVisibility(this.canChangePhoto ? 0 : 8);
        // Both avatar views are bound to the shared StepController, the primary one under the same
        // step name that startStep uses.
        this.stepController.bindPrimaryView(this.primaryLoggingView, "change_profile_picture");
        this.stepController.bindSecondaryView(this.secondaryLoggingView);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // All services are resolved before startStep because the flow key, entry point and
        // editable state all read flowDataModel.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.permissionsProvider = PermissionProviderModule.getInstance(serviceLocator);
        this.analyticsLogger = FetchRequestBuilder.getInstance(serviceLocator);
        this.flowStateManager = FlowStateManager.getInstance(serviceLocator);
        this.flowLogger = FlowLoggerProvider.getInstance(serviceLocator);
        this.flowDataModel = PPSSFlowDataModel.getInstance(serviceLocator);
        this.stepController = StepController.getInstance(serviceLocator);
        // The flow key combines the current photo id and session id.
        this.flowStateManager.startStep(FlowStateManager.buildFlowKey(this.flowDataModel.photoId, this.flowDataModel.sessionId), this.flowDataModel.entryPoint, "change_profile_picture");
        updateEditableState();
        this.analyticsLogger.setCallerContext(analyticsCallerContext);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume logs the step as shown, then refreshes canChangePhoto and rebinds, so
        // changes to the flow data made while away are reflected in the views.
        this.flowStateManager.logStepShown();
        updateEditableState();
        bindViews();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1 with RESULT_OK (-1) and non-null data is handled; cancels and other
        // requests change nothing.
        if (i == 1 && i2 == -1 && intent != null) {
            StepController stepController = this.stepController;
            ItemEntry result = stepController.photoResultParser.parseResult(intent);
            PPSSFlowDataModel pPSSFlowDataModel = stepController.flowDataModel;
            // The parsed pair goes into the StepController's flow data model, first as the photo
            // id and second as its Uri, before the fragment navigates with a step-finish intent
            // carrying 2.
            pPSSFlowDataModel.photoId = (String) result.first;
            pPSSFlowDataModel.photoUri = (Uri) result.second;
            ((AbstractNavigableFragment) this).navigate(new PPSSStepFinishIntent(2));
        }
    }

    private void updateEditableState() {
        boolean z;
        // Example: existingPhotoId null or "" gives z true, "0" also gives true, and "12345" gives
        // false, making canChangePhoto false whatever the eligibility.
        if (!TextUtils.isEmpty(this.flowDataModel.existingPhotoId)) {
            z = "0".equals(this.flowDataModel.existingPhotoId);
        } else {
            z = true;
        }
        this.canChangePhoto = z && this.flowDataModel.isEligible();
    }

    /**
     * Sets the title only when a title bar exists; the title bar button is set regardless, with a
     * TitleBarActionListener and the flag z.
     */
    public static void setLoadingState(ChangeProfilePhotoFragment changeProfilePhotoFragment, boolean z) {
        TitleBarController titleBarController = ((BasePPSSFragment) changeProfilePhotoFragment).titleBar;
        if (titleBarController != null) {
            titleBarController.setTitle(2131887861);
        }
        ((BasePPSSFragment) changeProfilePhotoFragment).setTitleBarButton(2131887858, new TitleBarActionListener(changeProfilePhotoFragment), z);
    }
}
