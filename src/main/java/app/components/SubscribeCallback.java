package app.components;

/**
 * The change a tap on an unsubscribed live bell asks for: turn the actor's notifications on.
 */
public final class SubscribeCallback extends SubscriptionManager.Change {
    public SubscribeCallback(BellButton bellButton) {
        super(bellButton, true);
    }
}
