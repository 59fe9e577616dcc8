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
}
