/*
 * Callable whose call always returns null and has no side effects.
 */
package app.components;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {

    @Override
    public final Object call() {
        return null;
    }
}
