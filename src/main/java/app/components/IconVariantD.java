package app.components;

public final class IconVariantD extends BaseIconVariant {
    // The second dependency is accepted but not passed on.
    public IconVariantD(PerfLoggerLookup tf, PerfLoggerLookup tf2, PerfLoggerLookup tf3, PerfLoggerLookup tf4, PerfLoggerLookup tf5, PerfLoggerLookup tf6, PerfLoggerLookup tf7, PerfLoggerLookup tf8, PerfLoggerLookup tf9, PerfLoggerLookup tf10, PerfLoggerLookup tf11) {
        // Supplies ViewModeType.VARIANT_D first, then the remaining ten dependencies in their
        // given order.
        super(ViewModeType.VARIANT_D, tf, tf3, tf4, tf5, tf6, tf7, tf8, tf9, tf10, tf11);
    }
}
