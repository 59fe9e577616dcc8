package app.components;

import java.util.List;

/**
 * A first page given to a connection section before it loads, with its paging flags.
 */
public class PageResult {
    public final List edges;
    public final boolean hasPreviousPage;
    public final boolean hasNextPage;

    public PageResult(List edges, boolean hasPreviousPage, boolean hasNextPage) {
        this.edges = edges;
        this.hasPreviousPage = hasPreviousPage;
        this.hasNextPage = hasNextPage;
    }
}
