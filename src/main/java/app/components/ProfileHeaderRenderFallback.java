package app.components;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ProfileHeaderRenderFallback {
    public static void dispatchRenderStateOnce(ProfileRenderState state, Object object) {
        // With no context here, the tracker is the one of the app's injector.
        ProfileHeaderRenderTracker tracker = (ProfileHeaderRenderTracker) ServiceLocator.get((Context) null).getInstance(49352);
        ProfileRenderState profileRenderState = ProfileRenderState.UNSET;
        AtomicReference atomicReference = tracker.config.profilePictureState;
        ProfileRenderState state2 = (ProfileRenderState) atomicReference.get();

        // The profile picture state is set only while it is still UNSET. The callbacks are then
        // re-evaluated.
        if(state2 == profileRenderState){
            tracker.config.profilePictureState.set(state);
        }

        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, object);
    }
}
