package app.components;

public final class IconVariantE extends BaseIconVariant {
    // The second dependency is accepted but not passed on.
    public IconVariantE(Dependency tf, Dependency tf2, Dependency tf3, Dependency tf4, Dependency tf5, Dependency tf6, Dependency tf7, Dependency tf8, Dependency tf9, Dependency tf10, Dependency tf11) {
        // Supplies ViewModeType.VARIANT_E first, then the remaining ten dependencies in their
        // given order.
        super(ViewModeType.VARIANT_E, tf, tf3, tf4, tf5, tf6, tf7, tf8, tf9, tf10, tf11);
    }
}
