package app.components;

/**
 * Runs a search screen's queries: each new query text arrives with the search's current state.
 */
public abstract class SearchController {
    public Object state;

    public abstract void onQueryChanged(Object state, String query, SearchController controller);
}
