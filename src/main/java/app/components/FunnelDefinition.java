package app.components;

/**
 * A funnel that actions are appended to.
 */
public class FunnelDefinition extends LoggingTarget {
    public FunnelDefinition(String name) {
        super(name);
    }
}
