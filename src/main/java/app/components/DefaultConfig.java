package app.components;

/**
 * The experiment settings used when none are given: every switch off.
 */
public final class DefaultConfig extends MarkerConfig2 {
}
