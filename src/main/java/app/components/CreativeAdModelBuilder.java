package app.components;

import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;

/**
 * Collects the values of a new CreativeAdModel.
 */
public class CreativeAdModelBuilder {
    public GraphQLAdCreativeAuthorizationCategory authorizationCategory;
}
