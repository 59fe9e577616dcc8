/*
 * Tracks whether the low-res header and the profile picture have rendered, and fires each header
 * callback at most once. Callers update the render states in the shared RenderStateHolder and then
 * call dispatchRenderCallbacks. That method reads the states and, while the holder is enabled,
 * posts a task to the handler for each callback whose conditions now hold. Two AtomicBooleans keep
 * each post to one time even when dispatches run at the same time. The listener is read at
 * dispatch time, so a dispatch before setListener posts nothing and does not use up the one-time
 * flag.
 */
package app.components;

import android.os.Handler;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@ContextScoped
public final class ProfileHeaderRenderTracker {
    public static ScopeHolder sLoader;
    private final Handler handler;
    public final RenderStateHolder config;
    private final AtomicReference listenerRef;
    /**
     * One-time guard for posting LowResPictureRenderTask.
     */
    private AtomicBoolean lowResRendered;
    /**
     * One-time guard for posting LowResHeaderRenderTask.
     */
    private AtomicBoolean profilePictureRendered;

    public ProfileHeaderRenderTracker(InjectorLike injectorLike) {
        this.listenerRef = new AtomicReference(null);

        this.lowResRendered = new AtomicBoolean(false);

        this.profilePictureRendered = new AtomicBoolean(false);

        this.config = RenderStateHolder.create(injectorLike);

        // Callback tasks are posted on this handler, so the callbacks run on its thread rather
        // than on the thread that dispatches.
        this.handler = HandlerFactory.create();
    }

    /**
     * Registers the callback that the render tasks call.
     */
    public final void setListener(ProfileHeaderRenderCallback callback) {
        this.listenerRef.set(callback);
    }

    public static void dispatchRenderCallbacks(ProfileHeaderRenderTracker tracker, Object obj) {
        ProfileHeaderRenderCallback profileHeaderRenderCallback = (ProfileHeaderRenderCallback) tracker.listenerRef.get();

        RenderStateHolder gatekeeperStoreImpl = tracker.config;

        boolean sideImage = false;
        // While the holder's enabled flag is off, neither state counts as rendered and nothing is
        // posted.
        boolean gatekeeperStoreImpl2 = gatekeeperStoreImpl.enabled.get();
        if(gatekeeperStoreImpl2){
            AtomicReference atomicReference = gatekeeperStoreImpl.profilePictureState;
            ProfileRenderState state = (ProfileRenderState) atomicReference.get();

            sideImage = ProfileRenderState.isRendered(state);
        }

        if(sideImage && profileHeaderRenderCallback != null && tracker.lowResRendered.compareAndSet(false, true)){
            tracker.handler.post(new LowResPictureRenderTask(profileHeaderRenderCallback, obj));
        }

        sideImage = false;
        gatekeeperStoreImpl2 = gatekeeperStoreImpl.enabled.get();
        if(gatekeeperStoreImpl2){
            AtomicReference atomicReference = gatekeeperStoreImpl.lowResState;
            ProfileRenderState state = (ProfileRenderState) atomicReference.get();

            sideImage = ProfileRenderState.isRendered(state);
        }

        // The header task needs both states rendered. For example, a low-res state that is
        // rendered while the picture state is not posts nothing here, and the first dispatch after
        // the picture renders posts the task.
        boolean sideImage2 = false;
        if(sideImage){
            AtomicReference atomicReference = gatekeeperStoreImpl.profilePictureState;
            ProfileRenderState state = (ProfileRenderState) atomicReference.get();
            sideImage2 = ProfileRenderState.isRendered(state);
        }

        if(sideImage2 && profileHeaderRenderCallback != null && tracker.profilePictureRendered.compareAndSet(false, true)){
            tracker.handler.post(new LowResHeaderRenderTask(profileHeaderRenderCallback, obj));
        }
    }
}
