package app.components;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows a sectioned member list shows (binding id 24882, one per Context): the members in
 * order, each under its section, and for each section with more members the request of its next
 * page.
 */
public final class MemberSectionStore {
    public final List members = new ArrayList();
    public Map fetchState = ImmutableMap.of();
    /**
     * True when the list was opened from a notification the group has not handled yet.
     */
    public boolean fromNotification;

    /**
     * Forgets which sections have more pages.
     */
    public static void invalidate(MemberSectionStore store) {
        store.fetchState = ImmutableMap.of();
        store.fromNotification = false;
    }

    public void setMembers(ImmutableList rows, ImmutableMap fetchState, boolean fromNotification) {
        this.members.clear();
        this.members.addAll(rows);
        this.fetchState = fetchState;
        this.fromNotification = fromNotification;
    }
}
