package com.facebook.adinterfaces.model;

import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;

import app.components.CreativeAdModelBuilder;

/**
 * The creative of a boost as the flow edits it; A00 is its authorization category (political or
 * not).
 */
public class CreativeAdModel {
    public GraphQLAdCreativeAuthorizationCategory A00;

    public CreativeAdModel(CreativeAdModelBuilder builder) {
        this.A00 = builder.authorizationCategory;
    }
}
