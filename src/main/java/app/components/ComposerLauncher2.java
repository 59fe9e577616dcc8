package app.components;

/**
 * The process-wide state of the composer launcher the share flow opens, made once from the application injector by init.
 */
public class ComposerLauncher2 {
    public static ComposerLauncher2 instance;
    public final InjectorLike injector;

    public ComposerLauncher2(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized void init(InjectorLike injector) {
        if (instance == null) {
            instance = new ComposerLauncher2(injector.getApplicationInjector());
        }
    }

    public static ComposerLauncher2 getInstance(InjectorLike injector) {
        init(injector);
        return instance;
    }
}
