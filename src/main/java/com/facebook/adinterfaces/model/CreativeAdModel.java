package com.facebook.adinterfaces.model;

import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLCallToActionType;

import app.components.CreativeAdModelBuilder;

/**
 * The creative of a boost as the flow edits it; A00 is its authorization category (political or
 * not).
 */
public class CreativeAdModel {
    public GraphQLAdCreativeAuthorizationCategory A00;
    /** The call to action of the creative's button. */
    public GraphQLCallToActionType A01;

    public CreativeAdModel(CreativeAdModelBuilder builder) {
        this.A00 = builder.authorizationCategory;
    }
}
