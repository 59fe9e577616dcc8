package app.components;

/**
 * Gives the OriginExperience that the app's binding factory ComponentFactory4 hands on (binding 49299).
 */
public final class OriginExperienceModule {
    private OriginExperienceModule() {
    }

    public static OriginExperience getOriginExperience(InjectorLike injector) {
        return new OriginExperience();
    }
}
