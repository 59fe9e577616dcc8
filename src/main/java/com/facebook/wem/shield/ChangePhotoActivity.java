package com.facebook.wem.shield;

import app.components.Constants;
import app.components.GuardParams;
import app.components.HostFragmentCallback;
import app.components.R;
import app.components.ServiceLocator;
import app.components.TitleBarController;
import app.components.TitleBarView;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * Hosts the profile picture steps one at a time: the guard landing (state 0), changing the photo
 * (1), adding a design (2) and the preview (3). A step moves on by navigating with a
 * PPSSStepFinishIntent naming the next state; back returns to the step before. The launch extras
 * (read as GuardParams) start a new flow in PPSSFlowDataModel: a guarded launch opens on the
 * landing, the two design entry points on the design step, any other on changing the photo. The
 * title bar is the steps' TitleBarController.
 */
public class ChangePhotoActivity extends FbFragmentActivity implements AbstractNavigableFragment.Host, CallerContextable {
    public static final String ACTION_SWITCH_STATE = "com.facebook.wem.ui.SWITCH_STATE";
    public TitleBarView titleBar;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.change_photo_activity);
        this.titleBar = (TitleBarView) findViewById(R.id.change_photo_title_bar);
        GuardParams params = new GuardParams(getIntent().getExtras(), null);
        PPSSFlowDataModel model = PPSSFlowDataModel.getInstance(ServiceLocator.get(this));
        model.sessionId = params.sessionId;
        model.entryPoint = params.sessionType;
        model.referrer = params.referrer;
        model.existingPhotoId = params.photoId;
        model.photoId = params.photoId;
        model.currentPhoto = params.mediaUri;
        model.photoUri = params.mediaUri;
        model.stickerParams = params.stickerParams;
        model.overlayModel = null;
        model.overlayExpiration = 0;
        model.guardEnabled = params.isGuarded();
        int state = 1;
        if (model.guardEnabled) {
            state = 0;
        } else if ("timeline_change_profile_photo".equals(model.entryPoint) || "profile_design_link".equals(model.entryPoint)) {
            state = 2;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.change_photo_fragment_container, createStep(state)).commit();
    }

    /**
     * The step of a state; null for a state with no step.
     */
    private static Fragment createStep(int state) {
        switch (state) {
            case 0:
                return new GuardLandingPageFragment();
            case 1:
                return new ChangeProfilePhotoFragment();
            case 2:
                return new AddDesignFragment();
            case 3:
                return new PhotoPreviewFragment();
            default:
                return null;
        }
    }

    /**
     * A SWITCH_STATE intent replaces the step with the one of its state, on the back stack; other
     * intents and unknown states are ignored.
     */
    @Override
    public void onNavigate(AbstractNavigableFragment fragment, Intent intent) {
        if (!ACTION_SWITCH_STATE.equals(intent.getAction())) {
            return;
        }
        Fragment step = createStep(intent.getIntExtra(Constants.getString(430), -1));
        if (step == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.change_photo_fragment_container, step).addToBackStack(null).commit();
    }

    /**
     * The shown step may handle back itself; otherwise back returns to the step before, or leaves.
     */
    @Override
    public void onBackPressed() {
        Fragment step = getSupportFragmentManager().findFragmentById(R.id.change_photo_fragment_container);
        if (step instanceof HostFragmentCallback && ((HostFragmentCallback) step).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Object getService(Class cls) {
        if (cls == TitleBarController.class) {
            return this.titleBar;
        }
        return cls.isInstance(this) ? this : null;
    }
}
