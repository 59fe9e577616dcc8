package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;

/**
 * An actor (a profile that acts, such as a user or page) as the live bell reads it. The readers
 * keep the short names the code calls them by; the values are given when the actor is made.
 */
public class GraphQLActor {
    private final String aKv;
    private final GraphQLLiveVideoSubscriptionStatus aKb;
    private final boolean aL2;
    private final boolean aL3;

    public GraphQLActor(String aKv, GraphQLLiveVideoSubscriptionStatus aKb, boolean aL2, boolean aL3) {
        this.aKv = aKv;
        this.aKb = aKb;
        this.aL2 = aL2;
        this.aL3 = aL3;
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
