package app.components;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The render states a ProfileHeaderRenderTracker reads: whether tracking is on, and how far the
 * low-res header and the profile picture have rendered (both UNSET at first).
 */
public final class RenderStateHolder {
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicReference<ProfileRenderState> lowResState = new AtomicReference<>(ProfileRenderState.UNSET);
    public final AtomicReference<ProfileRenderState> profilePictureState = new AtomicReference<>(ProfileRenderState.UNSET);

    public static RenderStateHolder create(InjectorLike injector) {
        return new RenderStateHolder();
    }
}
