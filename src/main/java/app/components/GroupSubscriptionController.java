/*
 * Changes the viewer's post, push and request-to-join subscription levels for a group, updating
 * local state first. Each update method writes the new level into the holder's
 * GroupSubscriptionState and refreshes it, builds a GraphQL call input from str, the level's name
 * from a static table and a String from the providers, then sends the matching mutation. A
 * callback holding the old level writes it back and shows a toast on failure. holder is not
 * assigned in this class; while it is null only the request and toast happen.
 */
package app.components;

import com.facebook.graphql.calls.GraphQLCallInput;
import com.facebook.graphql.enums.GraphQLGroupEmailSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupRequestToJoinSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GraphQLModelBuilder;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class GroupSubscriptionController {
    /**
     * Enum-to-name tables for the level field of the call input. They are static, so all instances
     * share them, and every constructor call puts the same entries again; a level with no entry
     * makes get return null.
     */
    public static final HashMap groupLevelNames = new HashMap();
    public static final HashMap pushLevelNames = new HashMap();
    public static final HashMap emailLevelNames = new HashMap();
    public static final HashMap requestToJoinLevelNames = new HashMap();
    /**
     * The callbacks also read this on failure, so replacing it between a request and its failure
     * changes which state gets rolled back.
     */
    public GroupSubscriptionHolder holder;
    /**
     * Going by the casts below, slot 0 gives the ToastManager, 1 the callback ExecutorService, 2
     * the GraphQlExecutor, 3 a String added to each call input and 4 the GraphQLServiceFactory.
     * The callbacks read slot 0 through this field.
     */
    public ScopedProvider providers;

    /**
     * The first level argument is only passed on for rollback; the second is shown locally at once
     * and sent. Unlike the other two update methods, this one never attaches an optimistic model.
     */
    public final void updatePushSubscriptionLevel(String str, GraphQLGroupPushSubscriptionLevel graphQLGroupPushSubscriptionLevel, GraphQLGroupPushSubscriptionLevel graphQLGroupPushSubscriptionLevel2) {
        GroupSubscriptionHolder groupSubscriptionHolder = this.holder;
        if (groupSubscriptionHolder != null) {
            // Writing state before the request shows the new level without waiting for the server;
            // the callback reverses it on failure.
            groupSubscriptionHolder.groupState.pushSubscriptionLevel = graphQLGroupPushSubscriptionLevel2.toString();
            GroupSubscriptionState.refresh(groupSubscriptionHolder.groupState);
        }
        // Field 98 takes str, 217 the new level's name and 3 the String from slot 3. For
        // HIGHLIGHTS, field 217 gets "HIGHLIGHTS".
        GraphQLCallInput callInput = new GraphQLCallInput(272);
        callInput.setString(str, 98);
        callInput.setString((String) pushLevelNames.get(graphQLGroupPushSubscriptionLevel2), 217);
        callInput.setString((String) ServiceLocator.get(3, 33671, this.providers), 3);
        GroupUpdatePushSubscriptionMutation groupUpdatePushSubscriptionMutation = new GroupUpdatePushSubscriptionMutation();
        ((GraphQlQueryBase) groupUpdatePushSubscriptionMutation).setParam("input", callInput);
        // The callback gets the old level, not the new one, because it only acts on failure.
        FutureUtil.addCallback(((GraphQlExecutor) ServiceLocator.get(2, 33775, this.providers)).mutate(GraphQLRequestFactory.create(groupUpdatePushSubscriptionMutation)), new GroupPushSubscriptionCallback(this, graphQLGroupPushSubscriptionLevel), (ExecutorService) ServiceLocator.get(1, 34310, this.providers));
    }

    /**
     * Same flow as the push update. When z is true, a response payload holding the new level is
     * also built and set as the request's optimistic model before sending.
     */
    public final void updateRequestToJoinSubscriptionLevel(String str, GraphQLGroupRequestToJoinSubscriptionLevel graphQLGroupRequestToJoinSubscriptionLevel, GraphQLGroupRequestToJoinSubscriptionLevel graphQLGroupRequestToJoinSubscriptionLevel2, boolean z) {
        GroupSubscriptionHolder groupSubscriptionHolder = this.holder;
        if (groupSubscriptionHolder != null) {
            GroupSubscriptionState state = groupSubscriptionHolder.groupState;
            state.requestToJoinSubscriptionLevel = graphQLGroupRequestToJoinSubscriptionLevel2;
            GroupSubscriptionState.refresh(state);
        }
        GraphQLCallInput callInput = new GraphQLCallInput(273);
        callInput.setString(str, 98);
        callInput.setString((String) requestToJoinLevelNames.get(graphQLGroupRequestToJoinSubscriptionLevel2), 217);
        callInput.setString((String) ServiceLocator.get(3, 33671, this.providers), 3);
        GroupUpdateRequestToJoinSubscriptionMutation groupUpdateRequestToJoinSubscriptionMutation = new GroupUpdateRequestToJoinSubscriptionMutation();
        ((GraphQlQueryBase) groupUpdateRequestToJoinSubscriptionMutation).setParam("input", callInput);
        GraphQLRequest request = GraphQLRequestFactory.create(groupUpdateRequestToJoinSubscriptionMutation);
        if (z) {
            // Optimistic response carrying the new level
            GraphQLModelBuilder responseBuilder = (GraphQLModelBuilder) ((GraphQLServiceFactory) ServiceLocator.get(4, 9797, this.providers)).newTreeBuilder("GroupUpdateRequestToJoinSubscriptionLevelResponsePayload", GraphQLModelBuilder.class, 595246958);
            // The Group tree holds str in field 18 and the new level under
            // viewer_request_to_join_subscription_level. The payload builder above uses the same
            // number as GroupUpdateRequestToJoinSubscriptionMutation.
            GraphQLModelBuilder groupBuilder = (GraphQLModelBuilder) ((GraphQLServiceFactory) ServiceLocator.get(4, 9797, this.providers)).newTreeBuilder("Group", GraphQLModelBuilder.class, 1958408924);
            groupBuilder.setString(str, 18);
            ((BaseTreeBuilder) groupBuilder).setEnum("viewer_request_to_join_subscription_level", graphQLGroupRequestToJoinSubscriptionLevel2);
            // The finished Group tree becomes field 15 of the payload, and only then is the
            // payload's result taken, so the optimistic model contains it.
            responseBuilder.setTree((GraphQLTreeModel) ((TreeBuilderJNI) groupBuilder).getResult(GraphQLTreeModel.class, 1958408924), 15);
            request.setOptimisticModel((GraphQLTreeModel) ((TreeBuilderJNI) responseBuilder).getResult(GraphQLTreeModel.class, 595246958));
        }
        ListenableFuture future = ((GraphQlExecutor) ServiceLocator.get(2, 33775, this.providers)).mutate(request);
        FutureUtil.addCallback(future, new GroupRequestToJoinSubscriptionCallback(this, graphQLGroupRequestToJoinSubscriptionLevel), (ExecutorService) ServiceLocator.get(1, 34310, this.providers));
    }

    /**
     * Post-level counterpart of the other two methods. The new level's toString goes into state,
     * its name from groupLevelNames is sent, and z controls the optimistic payload.
     */
    public final void updateSubscriptionLevel(String str, GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel, GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel2, boolean z) {
        GroupSubscriptionHolder groupSubscriptionHolder = this.holder;
        if (groupSubscriptionHolder != null) {
            groupSubscriptionHolder.groupState.subscriptionLevel = graphQLGroupSubscriptionLevel2.toString();
            GroupSubscriptionState.refresh(groupSubscriptionHolder.groupState);
        }
        GraphQLCallInput callInput = new GraphQLCallInput(275);
        callInput.setString((String) ServiceLocator.get(3, 33671, this.providers), 3);
        callInput.setString(str, 98);
        // For ALL_POSTS, field 217 gets "ALL_POSTS". The SOME_POSTS name comes from
        // ExtraObjectsMethodsForWeb rather than a literal.
        callInput.setString((String) groupLevelNames.get(graphQLGroupSubscriptionLevel2), 217);
        GroupUpdateSubscriptionMutation groupUpdateSubscriptionMutation = new GroupUpdateSubscriptionMutation();
        ((GraphQlQueryBase) groupUpdateSubscriptionMutation).setParam("input", callInput);
        GraphQLRequest request = GraphQLRequestFactory.create(groupUpdateSubscriptionMutation);
        if (z) {
            // Optimistic response carrying the new level
            GraphQLModelBuilder groupBuilder = (GraphQLModelBuilder) ((GraphQLServiceFactory) ServiceLocator.get(4, 9797, this.providers)).newTreeBuilder("Group", GraphQLModelBuilder.class, -14492046);
            groupBuilder.setString(str, 18);
            ((BaseTreeBuilder) groupBuilder).setEnum("viewer_subscription_level", graphQLGroupSubscriptionLevel2);
            // Here the Group tree is finished before the payload builder is created, the reverse
            // of the request-to-join method. Either way it ends up as payload field 15, and the
            // payload number matches GroupUpdateSubscriptionMutation's.
            GraphQLTreeModel groupModel = (GraphQLTreeModel) ((TreeBuilderJNI) groupBuilder).getResult(GraphQLTreeModel.class, -14492046);
            GraphQLModelBuilder responseBuilder = (GraphQLModelBuilder) ((GraphQLServiceFactory) ServiceLocator.get(4, 9797, this.providers)).newTreeBuilder("GroupUpdateSubscriptionLevelResponsePayload", GraphQLModelBuilder.class, 1392023840);
            responseBuilder.setTree(groupModel, 15);
            request.setOptimisticModel((GraphQLTreeModel) ((TreeBuilderJNI) responseBuilder).getResult(GraphQLTreeModel.class, 1392023840));
        }
        FutureUtil.addCallback(((GraphQlExecutor) ServiceLocator.get(2, 33775, this.providers)).mutate(request), new GroupSubscriptionLevelCallback(this, graphQLGroupSubscriptionLevel), (ExecutorService) ServiceLocator.get(1, 34310, this.providers));
    }

    /**
     * Each construction makes this instance's provider, sized 5 to match the slots 0 to 4 read
     * above, and rewrites the static tables with unchanged entries.
     */
    public GroupSubscriptionController(InjectorContext injectorContext) {
        this.providers = new ScopedProvider(5, injectorContext);
        HashMap hashMap = groupLevelNames;
        GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel = GraphQLGroupSubscriptionLevel.ALL_POSTS;
        hashMap.put(graphQLGroupSubscriptionLevel, "ALL_POSTS");
        GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel2 = GraphQLGroupSubscriptionLevel.SOME_POSTS;
        hashMap.put(graphQLGroupSubscriptionLevel2, ExtraObjectsMethodsForWeb.$const$string(148));
        GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel3 = GraphQLGroupSubscriptionLevel.HIGHLIGHTS;
        hashMap.put(graphQLGroupSubscriptionLevel3, "HIGHLIGHTS");
        GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel4 = GraphQLGroupSubscriptionLevel.OFF;
        hashMap.put(graphQLGroupSubscriptionLevel4, "OFF");
        HashMap hashMap2 = pushLevelNames;
        hashMap2.put(GraphQLGroupPushSubscriptionLevel.ON, "ON");
        hashMap2.put(GraphQLGroupPushSubscriptionLevel.HIGHLIGHTS, "HIGHLIGHTS");
        hashMap2.put(GraphQLGroupPushSubscriptionLevel.OFF, "OFF");
        HashMap hashMap3 = emailLevelNames;
        hashMap3.put(GraphQLGroupEmailSubscriptionLevel.ALL, "ALL");
        hashMap3.put(GraphQLGroupEmailSubscriptionLevel.ALL_POSTS_BYPASS_NUDGE, "ALL_POSTS_BYPASS_NUDGE");
        hashMap3.put(GraphQLGroupEmailSubscriptionLevel.ALL_POSTS_AND_COMMENTS_BYPASS_NUDGE, "ALL_POSTS_AND_COMMENTS_BYPASS_NUDGE");
        hashMap3.put(GraphQLGroupEmailSubscriptionLevel.NONE, "NONE");
        HashMap hashMap4 = requestToJoinLevelNames;
        hashMap4.put(GraphQLGroupRequestToJoinSubscriptionLevel.ON, "ON");
        hashMap4.put(GraphQLGroupRequestToJoinSubscriptionLevel.OFF, "OFF");
    }
}
