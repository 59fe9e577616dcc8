package app.components;

/**
 * The funnels that the boost flow logs into.
 */
public final class FunnelDefinitions {
    public static final LoggingTarget BOOST_FUNNEL = new LoggingTarget("boost_funnel");

    private FunnelDefinitions() {
    }
}
