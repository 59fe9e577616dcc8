package app.components;

/**
 * recordSuppressed returns immediately for this class and records nothing.
 */
public final class SuppressionVariantB extends SuppressionBase {
}
