/*
 * Mutable holder for a thread's connectivity status, subtitle type, label, flags and items. The
 * constructor makes label, flags and items empty but non-null, while both enum fields start null.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLThreadConnectivityStatus;
import com.facebook.graphql.enums.GraphQLThreadConnectivityStatusSubtitleType;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class ConnectivityStatusInfo {
    public GraphQLThreadConnectivityStatus status;
    public GraphQLThreadConnectivityStatusSubtitleType subtitleType;
    public String label;
    public Set flags;
    public ImmutableList items;

    public ConnectivityStatusInfo() {
        this.label = "";
        // Each instance gets its own HashSet, so adding a flag to one object never changes
        // another.
        this.flags = new HashSet();
        this.items = ImmutableList.of();
    }
}
