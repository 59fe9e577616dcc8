package app.components;

/**
 * Which app this build is. This is the consumer app, not the work (coworkers) build.
 */
public final class AppTypeModule {
    private AppTypeModule() {
    }

    public static Boolean isWorkBuild(InjectorLike injector) {
        return Boolean.FALSE;
    }

    /** This build is the main app. */
    public static FbAppTypeInfo getFbAppType(InjectorLike injector) {
        return new FbAppTypeInfo(AppProduct.PRIMARY);
    }

    /**
     * The state of the app's screen stack, which decides the bookings calendar's actions.
     */
    public static SessionStackState getAppTypeSettings(InjectorLike injector) {
        return ((ActivityStackProvider) ServiceLocator.getInstance(34189, injector)).state;
    }
}
