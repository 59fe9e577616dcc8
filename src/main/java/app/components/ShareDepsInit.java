package app.components;

/**
 * The process-wide state of the share flow's dependencies, made once from the application injector by init.
 */
public class ShareDepsInit {
    public static ShareDepsInit instance;
    public final InjectorLike injector;

    public ShareDepsInit(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized void init(InjectorLike injector) {
        if (instance == null) {
            instance = new ShareDepsInit(injector.getApplicationInjector());
        }
    }
}
