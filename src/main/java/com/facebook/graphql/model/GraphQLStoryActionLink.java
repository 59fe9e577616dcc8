package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;

import java.util.Map;

/**
 * A story's call-to-action link; ALy reads the lead form configuration it carries and ALm its button
 * (under the same keys as the tree model's).
 */
public class GraphQLStoryActionLink extends GQLTypeModelWTreeShape1S0000000 {
    public static final int FORM_CONFIG = -1575117600;
    public static final int BUTTON = 681;
    public static final int URL = 202;
    public static final int PAGE = 3433103;
    public static final int FORM_DEFAULTS = -618384531;

    public GraphQLStoryActionLink(Map<Object, Object> fields) {
        super(fields);
    }

    public final GQLTypeModelWTreeShape1S0000000 ALy() {
        return getTree(FORM_CONFIG, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 ALm() {
        return getTree(BUTTON, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    /** The link's url. */
    public final String getUrl() {
        return getStringValue(URL);
    }

    /** The page the link belongs to, or null. */
    public final GraphQLPage getPage() {
        GQLTypeModelWTreeShape1S0000000 page = AML(PAGE);
        return page == null ? null : page.reinterpret(GraphQLPage.class, 0);
    }

    /** The search form's preset values (rooms, travelers, dates), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getFormDefaults() {
        return AML(FORM_DEFAULTS);
    }

    /** The same fields, read as a plain tree model. */
    public final GraphQLTreeModel getTreeModel() {
        return new GraphQLTreeModel(this.fields);
    }
}
