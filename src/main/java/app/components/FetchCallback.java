package app.components;

/**
 * Receives the opt-in state of a page fetched for the top fans screen.
 */
public interface FetchCallback {
    /**
     * communityCardUri may be null; the screen then builds it from the page id.
     */
    void onFetched(String pageName, boolean optedIn, String communityCardUri);

    void onFailure(Throwable error);
}
