package app.components;

/**
 * How far a part of the profile header has rendered.
 */
public enum ProfileRenderState {
    UNSET,
    RENDERED;

    public static boolean isRendered(ProfileRenderState state) {
        return state == RENDERED;
    }
}
