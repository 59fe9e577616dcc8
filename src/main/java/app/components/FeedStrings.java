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

    private FeedStrings() {
    }

    /** The app's resources, for texts. */
    public static android.content.res.Resources createResources(InjectorLike injector) {
        return ContextProvider.getContext(injector).getResources();
    }
}
