package app.components;

/**
 * The process-wide state of the share flow, made once from the application injector by init.
 */
public class ShareInit {
    public static ShareInit instance;
    public final InjectorLike injector;

    public ShareInit(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized void init(InjectorLike injector) {
        if (instance == null) {
            instance = new ShareInit(injector.getApplicationInjector());
        }
    }
}
