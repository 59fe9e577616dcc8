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

    private ComponentType() {
    }
}
