package app.components;

/**
 * The tipping flow's broadcast receiver registration, if any, and the lifecycle that releases it
 * (binding 33391).
 */
public final class ReceiverHolder {
    public ReceiverRegistration receiver;
    public final ReceiverLifecycle lifecycle = new ReceiverLifecycle(this);

    public ReceiverHolder() {
    }
}
