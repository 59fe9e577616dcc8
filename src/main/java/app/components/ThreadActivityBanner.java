/*
 * Holds a banner's text, actions, timestamp, type and shown ids. The constructor makes text,
 * actions and shownIds empty but non-null, while bannerType starts null and timestamp starts at
 * zero.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLMessengerThreadActivityBannerType;
import com.google.common.collect.ImmutableList;

import java.util.Set;

/**
 * ThreadActivityBanner — regular java holder for thread activity banner fields.
 */
public final class ThreadActivityBanner {
    public String text;
    public ImmutableList actions;
    public long timestamp;
    public GraphQLMessengerThreadActivityBannerType bannerType;
    public Set shownIds;

    public ThreadActivityBanner() {
        this.text = "";
        this.actions = ImmutableList.of();
        this.shownIds = new java.util.HashSet();
    }
}
