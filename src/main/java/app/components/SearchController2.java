package app.components;

import com.facebook.search.api.GraphSearchQuery;

/**
 * Runs a typeahead search: each new query goes to the query listener, and the results it finds go
 * out through resultDispatcher.
 */
public abstract class SearchController2 {

    /** Told each query as it is set. */
    public interface QueryListener {
        void onQueryChanged(GraphSearchQuery query);
    }

    /** Told the results of each query. */
    public interface ResultListener {
        void onResults(GraphSearchQuery query, java.util.List results);
    }

    /** Passes results to its listener, when one is set. */
    public static final class ResultDispatcher {
        public ResultListener listener;

        public void dispatch(GraphSearchQuery query, java.util.List results) {
            if (listener != null) {
                listener.onResults(query, results);
            }
        }
    }

    public final ResultDispatcher resultDispatcher = new ResultDispatcher();
    public QueryListener queryListener;

    public final void setQueryListener(QueryListener listener) {
        this.queryListener = listener;
    }

    public final void setQuery(GraphSearchQuery query) {
        if (queryListener != null) {
            queryListener.onQueryChanged(query);
        }
        resultDispatcher.dispatch(query, search(query));
    }

    /** The results for the query. */
    public abstract java.util.List search(GraphSearchQuery query);
}
