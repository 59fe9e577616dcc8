/*
 * Lazily creates one process-wide holder for a shared WorkerPool, using double-checked locking
 * under the class lock. Creation happens only when ScopeGuard.enter returns non-null. Otherwise
 * getInstance returns whatever the field already holds, which may still be null.
 */
package app.components;

import javax.inject.Singleton;

/**
 * A singleton holder for a shared executor.
 */
@Singleton
public final class ExecutorHolder {
    /**
     * volatile lets the unlocked first null check see a holder that another thread has fully
     * published.
     */
    private static volatile ExecutorHolder instance;
    public final WorkerPool executor = new WorkerPool(2);

    public static final ExecutorHolder getInstance(InjectorLike context) {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, context);
                if (guard != null) {
                    try {
                        context.getApplicationInjector();
                        instance = new ExecutorHolder();
                    } finally {
                        // exit runs in finally, so the scope is left even if construction throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
