package app.components;

import java.util.ArrayList;

/**
 * Listeners waiting for a DeferredLoader to load, in the order they came.
 */
public final class PendingQueue extends ArrayList<Object> {
}
