/*
 * Callable whose call always returns Boolean.TRUE through autoboxing.
 */
package app.components;

import java.util.concurrent.Callable;

public final class TrueCallable implements Callable {

    @Override
    public final Object call() {
        return true;
    }
}
