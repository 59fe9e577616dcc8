package app.components;

public final class IconVariantF extends BaseIconVariant {
    // The second dependency is accepted but not passed on.
    public IconVariantF(LazyProvider tf, LazyProvider tf2, LazyProvider tf3, LazyProvider tf4, LazyProvider tf5, LazyProvider tf6, LazyProvider tf7, LazyProvider tf8, LazyProvider tf9, LazyProvider tf10, LazyProvider tf11) {
        // Supplies ViewModeType.VARIANT_F first, then the remaining ten dependencies in their
        // given order.
        super(ViewModeType.VARIANT_F, tf, tf3, tf4, tf5, tf6, tf7, tf8, tf9, tf10, tf11);
    }
}
