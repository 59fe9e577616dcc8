package app.components;

import java.util.concurrent.Future;

/**
 * The timeout of a device scan, cancelled once a device is found.
 */
public final class PendingScan {
    public final Future future;

    public PendingScan(Future future) {
        this.future = future;
    }
}
