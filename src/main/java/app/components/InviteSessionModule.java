package app.components;

/**
 * Gives screens the invite flow's session.
 */
public final class InviteSessionModule {
    private InviteSessionModule() {
    }

    public static InviteSession getInstance(InjectorLike injector) {
        return new InviteSession();
    }
}
