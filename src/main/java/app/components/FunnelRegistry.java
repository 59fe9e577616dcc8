package app.components;

/**
 * The funnels the app logs into.
 */
public final class FunnelRegistry {
    public static final FunnelDefinition CROWDSOURCING_FUNNEL = new FunnelDefinition("crowdsourcing_funnel");

    private FunnelRegistry() {
    }
}
