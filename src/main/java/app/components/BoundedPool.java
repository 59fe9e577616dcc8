/*
 * Concrete EventPool whose constructor forwards the instance cap unchanged to EventPool.
 */
package app.components;

public final class BoundedPool extends EventPool {
    public BoundedPool(int maxInstances) {
        super(maxInstances);
    }
}
