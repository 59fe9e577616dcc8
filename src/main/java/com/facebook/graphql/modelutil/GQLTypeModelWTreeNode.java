/*
 * Gives typed reads over one node of a story's model tree: nested nodes, ints, booleans, pages and
 * the post attachment type. Each read takes the key the caller passes, except the attachment type,
 * which uses its fixed key.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLPostAttachmentType;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * A node of a story's model tree (attachment, target, insights, attribution, admin info) read by
 * numeric field keys.
 */
public class GQLTypeModelWTreeNode extends GSTModelShape1S0000000 {
    public static final int POST_ATTACHMENT_TYPE = -348923081;

    public GQLTypeModelWTreeNode(Map<Object, Object> fields) {
        super(fields);
    }

    /**
     * Nested nodes keep this class, so a caller can chain getTreeModel calls key by key down the
     * tree.
     */
    public GQLTypeModelWTreeNode getTreeModel(int key) {
        return getTree(key, GQLTypeModelWTreeNode.class, 0);
    }

    public int getInt(int key) {
        return getIntValue(key);
    }

    public boolean getBoolean(int key) {
        return getBooleanValue(key);
    }

    public GraphQLPage getPage(int key) {
        return getTree(key, GraphQLPage.class, 0);
    }

    /**
     * A missing or unrecognized type reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
     */
    public GraphQLPostAttachmentType getPostAttachmentType() {
        return (GraphQLPostAttachmentType) getEnum(POST_ATTACHMENT_TYPE, GraphQLPostAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
