/*
 * The only SuppressionBase subtype whose recordSuppressed stores entries, kept in its own
 * SuppressionStore.
 */
package app.components;

public final class RegistryBackedSuppression extends SuppressionBase {
    public final SuppressionStore store = new SuppressionStore();
}
