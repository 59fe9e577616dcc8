package app.components;

/**
 * The change a tap on a subscribed live bell asks for when the live gate is off: turn the actor's notifications off.
 */
public final class UnsubscribeCallback extends SubscriptionManager.Change {
    public UnsubscribeCallback(BellButton bellButton) {
        super(bellButton, false);
    }
}
