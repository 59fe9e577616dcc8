package app.components;

/**
 * Ends a receiver holder's registration: once released, the holder keeps none.
 */
public final class ReceiverLifecycle {
    public final ReceiverHolder holder;

    public ReceiverLifecycle(ReceiverHolder holder) {
        this.holder = holder;
    }

    public void release() {
        this.holder.receiver = null;
    }
}
