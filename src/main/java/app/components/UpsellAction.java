package app.components;

/**
 * How a location upsell ended, as the action of the broadcast that BroadcastSender sends.
 */
public enum UpsellAction {
    ACCEPTED("com.facebook.location.upsell.ACCEPTED"),
    DECLINED("com.facebook.location.upsell.DECLINED");

    public final String action;

    UpsellAction(String action) {
        this.action = action;
    }
}
