package app.components;

/**
 * Drives a search panel: the panel's text field, the state its query is kept in, and whether a
 * problem report can be sent about that query, which the reporter is told on every edit.
 */
public class SearchPanelController {
    public SearchPanelView searchPanel;
    public SearchPanelState searchState;
    public boolean reportNeeded;
    public AdInterfacesDataController reporter;

    /** A report can be sent once the query holds some text. */
    public boolean computeReportNeeded() {
        return searchState.query != null && !searchState.query.trim().isEmpty();
    }
}
