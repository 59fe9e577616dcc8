package app.components;

import java.util.concurrent.atomic.AtomicReference;

public final class ProfileHeaderRenderFallback {
    public static void dispatchRenderStateOnce(ProfileRenderState state, Object object) {
        ProfileHeaderRenderTracker tracker = null;
        ProfileRenderState profileRenderState = ProfileRenderState.UNSET;
        AtomicReference atomicReference = tracker.config.profilePictureState;
        ProfileRenderState state2 = (ProfileRenderState) atomicReference.get();

        // The profile picture state is overwritten only when it already holds a value other than
        // UNSET. The callbacks are then re-evaluated.
        if(state2 != profileRenderState){
            tracker.config.profilePictureState.set(state);
        }

        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, object);
    }
}
