/*
 * Wraps one StoreConnectionListener, which is set once at construction.
 */
package app.components;

public final class PurchaseSessionHolder {
    public final StoreConnectionListener flow;

    public PurchaseSessionHolder(StoreConnectionListener flow)
    {
        this.flow = flow;
        return;
    }
}
