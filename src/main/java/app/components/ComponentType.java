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
    /** Lead form thank-you buttons, as LeadGenLinkInfo's states: a phone call, and no button. */
    public static final Integer CALL = 2;
    public static final Integer HIDDEN = 3;
    /** A boost's duration of no end: its budget shows per day. */
    public static final Integer FIRST = 0;
    /**
     * States of the photo dialogs. Those a swipe passes through share the values of the
     * IntegerConstants animation states, which SwipeLayout checks: SHOWING_ANIMATION is
     * ANIMATE_IN, DISMISS_ANIMATION (flung away) ANIMATE_WAIT, OPEN (swiping the photo)
     * SWIPING_IMAGE, and READY (shown) NORMAL. SHOWN is READY, and so is CLOSED: swiped with no
     * photo to zoom, shown without dimming.
     */
    public static final Integer INITIAL = 0;
    public static final Integer SHOWING_ANIMATION = 1;
    public static final Integer DISMISS_ANIMATION = 2;
    public static final Integer OPEN = 3;
    public static final Integer READY = 6;
    public static final Integer SHOWN = READY;
    public static final Integer CLOSED = READY;
    public static final Integer DISMISSED = 8;
    public static final Integer WAITING_TO_FINISH = 9;
    public static final Integer PENDING = 10;
    /** Swipe states of SwipeLayout and its touch handler. */
    // In-app purchase setup results: only INIT_OK is a success.
    public static final Integer NOT_ENABLED = 0;
    public static final Integer COUNTRY_NOT_SUPPORTED = 1;
    public static final Integer CONNECTION_FAILED = 3;
    public static final Integer INIT_OK = 8;

    public static final Integer IDLE = 0;
    public static final Integer DRAGGING = 1;
    public static final Integer DISMISS = 2;
    /** Where a swipe may start: anywhere, or only near an edge. */
    public static final Integer EDGE_ANYWHERE = 0;
    public static final Integer EDGE_ONLY = 1;

    /** The row types of the boost screens (BoostComponent). */
    public static final ComponentType DURATION = new ComponentType();
    public static final ComponentType DURATION_BUDGET = new ComponentType();
    public static final ComponentType SPACER = new ComponentType();
    public static final ComponentType FOOTER = new ComponentType();
    public static final ComponentType PACING = new ComponentType();
    public static final ComponentType PAGE_PICKER = new ComponentType();
    public static final ComponentType NUX = new ComponentType();
    public static final ComponentType ERROR_CARD = new ComponentType();
    /** The tipping screen of a tipping session (TippingNavigator). */
    public static final ComponentType TIPPING_TYPE = new ComponentType();

    private ComponentType() {
    }

    /** The first count edge modes, each at its own index. */
    public static Integer[] edgeModes(int count) {
        Integer[] modes = {EDGE_ANYWHERE, EDGE_ONLY};
        Integer[] values = new Integer[count];
        System.arraycopy(modes, 0, values, 0, count);
        return values;
    }
}
