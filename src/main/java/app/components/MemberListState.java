package app.components;

import java.util.HashSet;
import java.util.Set;

/**
 * What a member list shows besides its rows, shared by its adapter and its section: whether rows
 * offer actions, whether more rows are loading, and the ids of members marked as admins
 * (selectedItems) or as pending (pendingIds).
 */
public final class MemberListState {
    public boolean readOnly;
    /**
     * True while members load; the list then ends with a loading row.
     */
    public boolean loadingMembers;
    public final Set selectedItems = new HashSet();
    public final Set pendingIds = new HashSet();
}
