/*
 * Reads a feed story out of the field map it was built from, with each getter looking up one fixed
 * int key. Strings come back through A5U and nested models through getTree with type id 0. The
 * media and actor are held as ready objects under their keys and are checked by type before they
 * are returned. The boost status is read as an enum with a fallback.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Map;

/**
 * A feed story: its id, the feed object id saves use, its topics (ALJ), its text and the media it
 * shows, and what its promotion reads (actor, attachment, target, insights, boost status). Keys are the hash codes of the field names, as in the app's other models.
 */
public class GraphQLStory extends BaseModelWithTree {
    /**
     * GraphQLEntity.getId also reads its id through this constant, so changing the value changes
     * what both models read.
     */
    public static final int ID = 3355;
    public static final int FEED_OBJECT_ID = -1728871238;
    public static final int TOPICS = -868034268;
    public static final int TEXT = 3556653;
    public static final int MEDIA = 103772132;
    public static final int ACTOR = 92645877;
    public static final int ATTACHMENT = -1963501277;
    public static final int TARGET_ENTITY = 2049489489;
    public static final int INSIGHTS = 545142747;
    public static final int APP_ATTRIBUTION = -17678495;
    public static final int ACTION_LINKS = 1843998832;
    public static final int BOOSTED_POST_STATUS = 1201291060;

    public GraphQLStory(Map<Object, Object> fields) {
        super(fields);
    }

    public String getId() {
        return A5U(ID);
    }

    public String getFeedObjectId() {
        return A5U(FEED_OBJECT_ID);
    }

    /**
     * The topics come back as a generic typed tree, so callers read their lists, strings and
     * nested models by their own keys.
     */
    public GQLTypeModelWTreeShape1S0000000 ALJ() {
        return getTree(TOPICS, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public String getText() {
        return A5U(TEXT);
    }

    /**
     * Media and actor are stored as plain objects, not field trees; when nothing or an object of
     * another type sits under the key, the getter gives null instead of failing on a cast.
     */
    public GraphQLMedia getMedia() {
        Object media = getField(MEDIA);
        return media instanceof GraphQLMedia ? (GraphQLMedia) media : null;
    }

    public GraphQLActor getActor() {
        Object actor = getField(ACTOR);
        return actor instanceof GraphQLActor ? (GraphQLActor) actor : null;
    }

    public GQLTypeModelWTreeNode getAttachmentModel() {
        return getTree(ATTACHMENT, GQLTypeModelWTreeNode.class, 0);
    }

    public GraphQLEntity getTargetEntity() {
        return getTree(TARGET_ENTITY, GraphQLEntity.class, 0);
    }

    public GQLTypeModelWTreeNode getInsightsModel() {
        return getTree(INSIGHTS, GQLTypeModelWTreeNode.class, 0);
    }

    public GQLTypeModelWTreeNode getAppAttribution() {
        return getTree(APP_ATTRIBUTION, GQLTypeModelWTreeNode.class, 0);
    }

    /**
     * A missing or unrecognized status reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, never null, so a
     * caller switching on the ordinal always gets a number (0 in that case).
     */
    public GraphQLBoostedPostStatus getBoostedPostStatus() {
        return (GraphQLBoostedPostStatus) getEnum(BOOSTED_POST_STATUS, GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
