/*
 * Declares the getters a story model exposes for attachment actions: GraphQL nodes, tree-shaped
 * submodels and an immutable list, which implementers supply.
 */
package app.components;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface AttachmentActionFields {
    GSTModelShape0S0100000 getShapeZero();
    GSTModelShape0S0100000 getShape0Alt();
    GraphQLNode getNodeAlt();
    GSTModelShape1S0000000 getShapeSix();
    GraphQLNode getChildNode();
    /**
     * Typed as Object, so callers must cast.
     */
    Object getInlineInfo();
    GSTModelShape1S0000000 getTimelineShape();
    ImmutableList getShapeList3();
    GSTModelShape1S0000000 getShapeTwelve();
}
