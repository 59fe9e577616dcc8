package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;

/**
 * An actor (a profile that acts, such as a user or page) as the live bell reads it. The readers
 * keep the short names the code calls them by; the values are given when the actor is made. A
 * story's actor has an id and, for a page, the viewer's admin info.
 */
public class GraphQLActor {
    private final String aKv;
    private final GraphQLLiveVideoSubscriptionStatus aKb;
    private final boolean aL2;
    private final boolean aL3;
    private final String id;
    private final GQLTypeModelWTreeNode adminInfo;

    public GraphQLActor(String aKv, GraphQLLiveVideoSubscriptionStatus aKb, boolean aL2, boolean aL3) {
        this(aKv, aKb, aL2, aL3, null, null);
    }

    public GraphQLActor(String id, GQLTypeModelWTreeNode adminInfo) {
        this(null, null, false, false, id, adminInfo);
    }

    private GraphQLActor(String aKv, GraphQLLiveVideoSubscriptionStatus aKb, boolean aL2, boolean aL3, String id, GQLTypeModelWTreeNode adminInfo) {
        this.aKv = aKv;
        this.aKb = aKb;
        this.aL2 = aL2;
        this.aL3 = aL3;
        this.id = id;
        this.adminInfo = adminInfo;
    }

    public String getId() {
        return this.id;
    }

    public GQLTypeModelWTreeNode getAdminInfo() {
        return this.adminInfo;
    }

    public String AKv() {
        return this.aKv;
    }

    public GraphQLLiveVideoSubscriptionStatus AKb() {
        return this.aKb;
    }

    public boolean AL2() {
        return this.aL2;
    }

    public boolean AL3() {
        return this.aL3;
    }
}
