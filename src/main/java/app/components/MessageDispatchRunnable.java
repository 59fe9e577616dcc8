package app.components;

/**
 * Dispatches one posted message on the bridge's worker thread.
 */
public final class MessageDispatchRunnable implements Runnable {
    public final MessageBridge bridge;
    public final String message;

    public MessageDispatchRunnable(MessageBridge bridge, String message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public void run() {
        MessageBridge.dispatchMessage(this.bridge, this.message);
    }
}
