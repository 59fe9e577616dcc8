package app.components;

/**
 * Asks friends (input 454: user ids at 9, and the recommendation request's id) to answer a
 * recommendation request. The server knows it by its class name.
 */
public final class SendInviteNotificationMutation extends GraphQlMutationBase {
    public SendInviteNotificationMutation() {
        super("SendInviteNotificationMutation");
    }
}
