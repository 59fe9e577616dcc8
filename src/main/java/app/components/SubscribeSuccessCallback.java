package app.components;

/**
 * The change a tap on a subscribed live bell asks for when the live gate is on: turn the actor's notifications off, like UnsubscribeCallback.
 */
public final class SubscribeSuccessCallback extends SubscriptionManager.Change {
    public SubscribeSuccessCallback(BellButton bellButton) {
        super(bellButton, false);
    }
}
