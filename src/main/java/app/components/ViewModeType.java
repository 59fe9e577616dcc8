package app.components;

/**
 * The view mode an icon variant stands for.
 */
public enum ViewModeType {
    VARIANT_C,
    VARIANT_D,
    VARIANT_E,
    VARIANT_F
}
