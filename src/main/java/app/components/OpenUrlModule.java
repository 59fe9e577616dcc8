package app.components;

/**
 * Gives the MobileOpenUrlIntentHandler that the app's binding factory ComponentFactory4 hands on (binding 49345).
 */
public final class OpenUrlModule {
    private OpenUrlModule() {
    }

    public static MobileOpenUrlIntentHandler getIntentHandler(InjectorLike injector) {
        return new MobileOpenUrlIntentHandler();
    }
}
