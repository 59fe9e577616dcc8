package app.components;

/**
 * What the pacing edit screen's result binder is made with (binding 49255).
 */
public final class PacingDataProvider {
}
