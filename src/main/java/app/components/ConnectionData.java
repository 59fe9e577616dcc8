/*
 * Holds one loaded state of a paged connection; EMPTY is the state before any page, with no edges
 * and every flag false. Two states are equal when their edges and three flags match, and hashCode
 * hashes those same four fields, so states that differ only in extras count as the same.
 */
package app.components;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The edges of a paged connection loaded so far, with its paging flags.
 */
public class ConnectionData {
    public static final ConnectionData EMPTY = new ConnectionData(Collections.emptyList(), false, false, false, new ConnectionExtras());

    public final List edges;
    public final boolean fromCache;
    public final boolean hasPreviousPage;
    public final boolean hasNextPage;
    public final ConnectionExtras extras;

    public ConnectionData(List edges, boolean fromCache, boolean hasPreviousPage, boolean hasNextPage, ConnectionExtras extras) {
        this.edges = edges;
        this.fromCache = fromCache;
        this.hasPreviousPage = hasPreviousPage;
        this.hasNextPage = hasNextPage;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        // A null or other-typed argument is never equal.
        if (!(o instanceof ConnectionData)) {
            return false;
        }
        ConnectionData other = (ConnectionData) o;
        return this.edges.equals(other.edges) && this.fromCache == other.fromCache && this.hasPreviousPage == other.hasPreviousPage && this.hasNextPage == other.hasNextPage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.edges, this.fromCache, this.hasPreviousPage, this.hasNextPage);
    }
}
