package app.components;

/**
 * Whether a tracked segment of the game's session is open (binding 49155).
 */
public class SessionState {
    public final ScopedProvider $ul_mInjectionContext;
    public boolean inProgress;

    public SessionState(InjectorLike injector) {
        this.$ul_mInjectionContext = new ScopedProvider(1, injector);
    }
}
