/*
 * Records a new low-res render state on the tracker obtained from the service locator with a null
 * context, then re-evaluates which header callbacks to post.
 */
package app.components;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ProfileHeaderRenderDispatcher {
    public static void dispatchRenderState(ProfileRenderState state, Object object) {
        ProfileHeaderRenderTracker tracker = (ProfileHeaderRenderTracker) ServiceLocator.get(0, 49352, ServiceLocator.get((Context) null));

        // Overwrites any previous low-res state without checking it.
        tracker.config.lowResState.set(state);

        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, object);
    }
}
