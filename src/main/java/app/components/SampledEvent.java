package app.components;

/**
 * A structured event that may be sampled out: only a sampled one is filled in and logged.
 */
public interface SampledEvent {
    boolean isSampled();
}
