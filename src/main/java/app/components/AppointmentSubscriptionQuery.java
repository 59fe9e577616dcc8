package app.components;

/**
 * The live query of a page's appointment changes; its input names the page.
 */
public final class AppointmentSubscriptionQuery extends GraphQlRequest {
    public AppointmentSubscriptionQuery() {
        super(new GraphQlQueryBase("AppointmentSubscription"));
    }
}
