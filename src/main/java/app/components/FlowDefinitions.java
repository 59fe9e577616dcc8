/*
 * Holds the LoggingTarget constants passed to FlowLogger as flows.
 */
package app.components;

/**
 * The flows FlowLogger records.
 */
public final class FlowDefinitions {
    public static final LoggingTarget SAVE_FLOW = new LoggingTarget("save_flow");

    private FlowDefinitions() {
    }
}
