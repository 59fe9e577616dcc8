package app.components;

/**
 * URI templates of feed and page screens.
 */
public final class FeedStrings {
    /**
     * A page's tab: page id, tab name, and whether to refresh.
     */
    public static final String PAGE_TAB_URI = "page_tab_uri/%s/%s/%s";

    /**
     * The scheme of the app's own screen uris.
     */
    public static final String PREFIX = "fb://";
    /** The suggest-edits screen for a place (session) id and the entry point that opened it. */
    public static final String SUGGEST_EDITS_URI_FORMAT = "fb://suggest_edits/%s?entry_point=%s";

    private FeedStrings() {
    }

    /** The app's resources, for texts. */
    public static android.content.res.Resources createResources(InjectorLike injector) {
        return ContextProvider.getContext(injector).getResources();
    }
}
