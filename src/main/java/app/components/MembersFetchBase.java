package app.components;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads a group member list page by page through the GraphQL executor and hands the rows loaded
 * so far to its callbacks. Like GroupMemberListBaseFragment, it picks per-list behaviour with
 * instanceof checks on the concrete subclass.
 *
 * <p>The query is named after the list's trace name with "Fragment" replaced by "Query" (e.g.
 * "GroupBlockedListQuery"); MembersSearchFetch, which has none, sends "GroupMemberSearchQuery",
 * and a section's next page is "GroupMemberSectionQuery". Variables: group_id, query (the search
 * text, "" for none), first (the page size), after (the cursor to continue from, null for the
 * first page) and, for a section page, section_id. The response holds a "group" with
 * "can_non_admin_remove_members" and either "members" (a connection) or, in the sectioned list,
 * "member_sections" (each with "id", "title" and "members"); a section page holds
 * "member_section". A connection has "edges" (each a "cursor" and the member under 866: id 242,
 * "name", "admin_type", "subtitle") and "page_info" ("end_cursor", "has_next_page").
 */
public abstract class MembersFetchBase {
    private static final String TASK_KEY = "fetch_members";

    public final AsyncDraftSaver draftSaver;
    public final GraphQlExecutor graphQlExecutor;
    public final MemberListCallbacks callbacks;
    /**
     * Always true: these lists load page by page.
     */
    public final boolean paginated;
    /**
     * The page size a reload asks for.
     */
    public Integer pageSize;
    /**
     * True while a page is being loaded.
     */
    public boolean isFetching;
    /**
     * Set once the first answer (or failure) arrived.
     */
    public boolean fetchCompleted;
    public String endCursor;
    public boolean hasNextPage = true;
    public boolean canNonAdminRemoveMembers;
    public ImmutableList members = ImmutableList.of();
    /**
     * For each section with more members, the request of its next page.
     */
    public ImmutableMap fetchState = ImmutableMap.of();
    /**
     * The request of the section page being loaded; null while a list page loads.
     */
    private FetchRequest sectionRequest;

    public MembersFetchBase(AsyncDraftSaver draftSaver, GraphQlExecutor graphQlExecutor, MemberListCallbacks callbacks, boolean paginated) {
        this.draftSaver = draftSaver;
        this.graphQlExecutor = graphQlExecutor;
        this.callbacks = callbacks;
        this.paginated = paginated;
    }

    /**
     * Loads the list's next page, unless one is loading or the last one came.
     */
    public final void fetch() {
        if (!this.isFetching && this.hasNextPage) {
            this.sectionRequest = null;
            start(new FetchMembersTask(this, MemberListFetchType.FETCH_GROUP_MEMBERS, ItemEntry.of(this.endCursor, null), this.callbacks), this.callbacks);
        }
    }

    /**
     * Loads the next page of the section fetchRequest names; listener hears about its loading and
     * the rows go to the list's callbacks.
     */
    public final void fetch(FetchRequest fetchRequest, MemberListCallbacks listener) {
        if (!this.isFetching) {
            this.sectionRequest = fetchRequest;
            start(new FetchMembersTask(this, MemberListFetchType.FETCH_MEMBERS_FOR_SECTION, ItemEntry.of(fetchRequest.cursor, null), listener), listener);
        }
    }

    /**
     * Drops the rows loaded so far and loads the list again from its first page.
     */
    public final void reload() {
        cancel();
        this.members = ImmutableList.of();
        this.fetchState = ImmutableMap.of();
        this.endCursor = null;
        this.hasNextPage = true;
        this.sectionRequest = null;
        this.pageSize = pageSizeOf();
        ListenableFuture future = (ListenableFuture) new ReloadMembersTask(this).call();
        this.isFetching = true;
        this.draftSaver.addTask(TASK_KEY, future, new MembersRefreshListener(this));
    }

    private void start(FetchMembersTask task, MemberListCallbacks listener) {
        ListenableFuture future = (ListenableFuture) task.call();
        if (future != null) {
            this.isFetching = true;
            this.draftSaver.addTask(TASK_KEY, future, new MembersFetchListener(this, listener));
        }
    }

    /**
     * Cancels the page being loaded; its answer is dropped.
     */
    public final void cancel() {
        this.draftSaver.cancelAll();
        this.isFetching = false;
    }

    /**
     * True when more pages can be loaded now.
     */
    public final boolean needsRefresh() {
        return !this.isFetching && this.hasNextPage;
    }

    public final ImmutableList getMembers() {
        return this.members;
    }

    public final ImmutableMap getFetchState() {
        return this.fetchState;
    }

    /**
     * The query of a list page (or, for FETCH_MEMBERS_FOR_SECTION, of the pending section page)
     * after cursor; null without a group id.
     */
    public final GraphQlMutationBase buildQuery(Enum fetchType, String cursor) {
        String groupId = groupIdOf();
        if (groupId == null) {
            return null;
        }
        boolean section = fetchType == MemberListFetchType.FETCH_MEMBERS_FOR_SECTION;
        GraphQlMutationBase query = new GraphQlMutationBase(section ? "GroupMemberSectionQuery" : queryName());
        query.setString("group_id", groupId);
        String searchText = searchTextOf();
        query.setString("query", searchText == null ? "" : searchText);
        query.setParam("first", pageSizeOf());
        query.setString("after", cursor);
        if (section) {
            query.setString("section_id", this.sectionRequest.sectionId);
        }
        return query;
    }

    /**
     * The query of the list's first pageSize rows.
     */
    public final GraphQlMutationBase buildReloadQuery(Integer pageSize) {
        GraphQlMutationBase query = buildQuery(MemberListFetchType.FETCH_GROUP_MEMBERS, null);
        if (query != null && pageSize != null) {
            query.setParam("first", pageSize);
        }
        return query;
    }

    private String queryName() {
        String traceName;
        if (this instanceof MembersFetchOperation) {
            traceName = ((MembersFetchOperation) this).traceName;
        } else if (this instanceof MembersFetchWithFilter) {
            traceName = ((MembersFetchWithFilter) this).traceName;
        } else if (this instanceof SectionMembersFetch) {
            traceName = ((SectionMembersFetch) this).traceName;
        } else if (this instanceof SectionMembersPageFetch) {
            traceName = ((SectionMembersPageFetch) this).traceName;
        } else {
            return "GroupMemberSearchQuery";
        }
        return traceName.replace("Fragment", "Query");
    }

    private String groupIdOf() {
        if (this instanceof MembersFetchOperation) {
            return ((MembersFetchOperation) this).groupId;
        } else if (this instanceof MembersFetchWithFilter) {
            return ((MembersFetchWithFilter) this).groupId;
        } else if (this instanceof SectionMembersFetch) {
            return ((SectionMembersFetch) this).groupId;
        } else if (this instanceof SectionMembersPageFetch) {
            return ((SectionMembersPageFetch) this).groupId;
        }
        return ((MembersSearchFetch) this).groupId;
    }

    /**
     * GroupMemberListBaseFragment hands the search text to each fetch in a different slot: the
     * admin list's cursor, the blocked and unavailable lists' sectionId, the sectioned list's
     * cursor (its sectionId holds the group name).
     */
    private String searchTextOf() {
        if (this instanceof MembersFetchOperation) {
            return ((MembersFetchOperation) this).cursor;
        } else if (this instanceof MembersFetchWithFilter) {
            return ((MembersFetchWithFilter) this).filterText;
        } else if (this instanceof SectionMembersFetch) {
            return ((SectionMembersFetch) this).sectionId;
        } else if (this instanceof SectionMembersPageFetch) {
            return ((SectionMembersPageFetch) this).cursor;
        }
        return ((MembersSearchFetch) this).searchQuery;
    }

    private Integer pageSizeOf() {
        if (this instanceof MembersFetchOperation) {
            return ((MembersFetchOperation) this).pageSize;
        } else if (this instanceof MembersFetchWithFilter) {
            return ((MembersFetchWithFilter) this).pageSize;
        } else if (this instanceof SectionMembersFetch) {
            return ((SectionMembersFetch) this).pageSize;
        } else if (this instanceof SectionMembersPageFetch) {
            return ((SectionMembersPageFetch) this).pageSize;
        }
        return ((MembersSearchFetch) this).pageSize;
    }

    /**
     * Adds the answered page to the rows loaded so far and hands them all to the callbacks.
     */
    public static void handleResult(MembersFetchBase fetch, GraphQLResult result) {
        fetch.isFetching = false;
        fetch.fetchCompleted = true;
        GSTModelShape1S0000000 group = child((GSTModelShape1S0000000) result.value, "group");
        ImmutableList.Builder rows = ImmutableList.builder();
        Map fetchState = new LinkedHashMap(fetch.fetchState);
        FetchRequest request = fetch.sectionRequest;
        if (request != null) {
            // The section's new rows go right after its last loaded row.
            ImmutableList.Builder pageRows = ImmutableList.builder();
            GSTModelShape1S0000000 section = child(group, "member_section");
            addSection(fetch, pageRows, fetchState, section, request.sectionId, (String) field(section, "title"), request);
            int insertAt = fetch.members.size();
            for (int i = 0; i < fetch.members.size(); i++) {
                if (request.sectionId.equals(((GroupMemberInfo) fetch.members.get(i)).sectionId)) {
                    insertAt = i + 1;
                }
            }
            rows.addAll(fetch.members.subList(0, insertAt));
            rows.addAll(pageRows.build());
            rows.addAll(fetch.members.subList(insertAt, fetch.members.size()));
            fetch.sectionRequest = null;
        } else {
            if (fetch.endCursor != null) {
                rows.addAll(fetch.members);
            }
            Object sections = field(group, "member_sections");
            if (sections instanceof ImmutableList) {
                for (Object item : (ImmutableList) sections) {
                    GSTModelShape1S0000000 section = (GSTModelShape1S0000000) item;
                    String sectionId = (String) field(section, "id");
                    addSection(fetch, rows, fetchState, section, sectionId, (String) field(section, "title"), null);
                }
                fetch.hasNextPage = false;
            } else {
                GSTModelShape1S0000000 connection = child(group, "members");
                addEdges(fetch, rows, connection, null, null, null);
                GSTModelShape1S0000000 pageInfo = child(connection, "page_info");
                fetch.endCursor = (String) field(pageInfo, "end_cursor");
                fetch.hasNextPage = fetch.endCursor != null && Boolean.TRUE.equals(field(pageInfo, "has_next_page"));
            }
        }
        fetch.members = rows.build();
        fetch.fetchState = ImmutableMap.copyOf(fetchState);
        fetch.canNonAdminRemoveMembers = Boolean.TRUE.equals(field(group, "can_non_admin_remove_members"));
        fetch.callbacks.onMembersFetched(fetch.members, null, fetch.canNonAdminRemoveMembers);
    }

    public static void handleError(MembersFetchBase fetch, Throwable error) {
        fetch.isFetching = false;
        fetch.fetchCompleted = true;
        fetch.sectionRequest = null;
        fetch.callbacks.onError(error);
    }

    private static void addSection(MembersFetchBase fetch, ImmutableList.Builder rows, Map fetchState, GSTModelShape1S0000000 section, String sectionId, String title, FetchRequest request) {
        GSTModelShape1S0000000 connection = child(section, "members");
        addEdges(fetch, rows, connection, sectionId, title, request);
        GSTModelShape1S0000000 pageInfo = child(connection, "page_info");
        String cursor = (String) field(pageInfo, "end_cursor");
        if (cursor != null && Boolean.TRUE.equals(field(pageInfo, "has_next_page"))) {
            fetchState.put(sectionId, new FetchRequest(sectionId, cursor));
        } else {
            fetchState.remove(sectionId);
        }
    }

    private static void addEdges(MembersFetchBase fetch, ImmutableList.Builder rows, GSTModelShape1S0000000 connection, String sectionId, String title, FetchRequest request) {
        Object edges = field(connection, "edges");
        if (!(edges instanceof ImmutableList)) {
            return;
        }
        if (fetch instanceof MembersFetchWithFilter) {
            MembersFetchWithFilter.addMemberRows((MembersFetchWithFilter) fetch, rows, (ImmutableList) edges, request);
            return;
        }
        for (Object item : (ImmutableList) edges) {
            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) item;
            GSTModelShape1S0000000 node = edge.A9t(866);
            if (node != null) {
                GraphQLGroupAdminType adminType = (GraphQLGroupAdminType) EnumHelper.fromString((String) field(node, "admin_type"), GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                rows.add(new GroupMemberInfo(edge, sectionId, title, adminType, (String) field(node, "subtitle"), request, node));
            }
        }
    }

    private static Object field(GSTModelShape1S0000000 model, String name) {
        return model == null ? null : model.fields.get(name);
    }

    private static GSTModelShape1S0000000 child(GSTModelShape1S0000000 model, String name) {
        Object value = field(model, name);
        return value instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) value : null;
    }
}
