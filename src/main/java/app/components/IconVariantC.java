package app.components;

public final class IconVariantC extends BaseIconVariant {
    // The second dependency is accepted but not passed on.
    public IconVariantC(LazyProvider tf, LazyProvider tf2, LazyProvider tf3, LazyProvider tf4, LazyProvider tf5, LazyProvider tf6, LazyProvider tf7, LazyProvider tf8, LazyProvider tf9, LazyProvider tf10, LazyProvider tf11) {
        // Supplies ViewModeType.VARIANT_C first, then the remaining ten dependencies in their
        // given order.
        super(ViewModeType.VARIANT_C, tf, tf3, tf4, tf5, tf6, tf7, tf8, tf9, tf10, tf11);
    }
}
