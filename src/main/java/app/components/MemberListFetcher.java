package app.components;

/**
 * Loads the next page of a member list section; callbacks hears about its loading.
 */
public interface MemberListFetcher {
    void fetchMembers(FetchRequest fetchRequest, MemberListCallbacks memberListCallbacks);
}
