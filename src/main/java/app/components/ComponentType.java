package app.components;

/**
 * The list areas of the invite selector, as Integer constants (boxed ordinals, compared by
 * reference): search results, the first (primary) rows and the rows below them. SEARCH has the
 * value of Constants2.SEARCH_SECTION.
 */
public final class ComponentType {
    public static final Integer SEARCH = 0;
    public static final Integer PRIMARY = 1;
    public static final Integer SECONDARY = 2;

    /** The row types of the boost screens (BoostComponent). */
    public static final ComponentType DURATION = new ComponentType();
    public static final ComponentType DURATION_BUDGET = new ComponentType();
    public static final ComponentType SPACER = new ComponentType();
    public static final ComponentType FOOTER = new ComponentType();
    public static final ComponentType PACING = new ComponentType();
    public static final ComponentType PAGE_PICKER = new ComponentType();
    public static final ComponentType NUX = new ComponentType();

    private ComponentType() {
    }
}
