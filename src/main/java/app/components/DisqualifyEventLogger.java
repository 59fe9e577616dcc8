/*
 * Singleton holding a StateStore of flags; DisqualifyFragment sets "disqualify_screen_seen" on it
 * when the screen is shown.
 */
package app.components;

import javax.inject.Singleton;

@Singleton
public final class DisqualifyEventLogger {
    private static volatile DisqualifyEventLogger instance;
    public final StateStore eventLogger = new StateStore(1);

    /**
     * Double-checked creation: the volatile field lets later callers skip the lock. If
     * SingletonScope.enter returns null, nothing is built and the current field value, possibly
     * null, is returned.
     */
    public static final DisqualifyEventLogger getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (DisqualifyEventLogger.class) {
                SingletonScope scope = SingletonScope.enter(instance, injectorLike);
                if (scope != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new DisqualifyEventLogger();
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }
}
