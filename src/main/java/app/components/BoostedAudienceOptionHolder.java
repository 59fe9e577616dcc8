/*
 * Mutable HolderBase wrapper around one GraphQLBoostedPostAudienceOption; the constructor sets the
 * starting option, and callers may replace it later.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;

public final class BoostedAudienceOptionHolder extends HolderBase {

    public GraphQLBoostedPostAudienceOption audienceOption;

    public BoostedAudienceOptionHolder(GraphQLBoostedPostAudienceOption audienceOption) {
        this.audienceOption = audienceOption;
    }
}
