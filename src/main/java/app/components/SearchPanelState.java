package app.components;

/**
 * The state of a search panel: the query typed in it.
 */
public class SearchPanelState {
    public String query;
}
