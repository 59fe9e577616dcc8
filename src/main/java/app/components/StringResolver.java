package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's cache of group information by group id (binding id 9723, one per app); a group it
 * holds nothing for reads as null.
 */
public final class StringResolver {
    private final Map<String, CachedGroupInfo> groups = new HashMap<>();

    public synchronized CachedGroupInfo getGroupInfo(String groupId) {
        return groups.get(groupId);
    }
}
