package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * A typed model tree; AMM reads the list under a key, AML a nested model, AMN a string, AKa an int, AMO a boolean, ALE a context page's style, AMG a text with entities, ALv the entity a range points at.
 */
public class GQLTypeModelWTreeShape1S0000000 extends BaseModelWithTree {
    public GQLTypeModelWTreeShape1S0000000(Map<Object, Object> fields) {
        super(fields);
    }

    public final ImmutableList AMM(int key) {
        return getList(key);
    }

    public final GQLTypeModelWTreeShape1S0000000 AML(int key) {
        return getTree(key, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public final String AMN(int key) {
        return getStringValue(key);
    }

    public final int AKa(int key) {
        return getIntValue(key);
    }

    public final boolean AMO(int key) {
        return getBooleanValue(key);
    }

    public final GraphQLTextWithEntities AMG(int key) {
        return getTree(key, GraphQLTextWithEntities.class, 0);
    }

    public final GraphQLLeadGenContextPageContentStyle ALE() {
        return (GraphQLLeadGenContextPageContentStyle) getEnum(-658792485, GraphQLLeadGenContextPageContentStyle.A02);
    }

    public final GraphQLEntity ALv(int typeId) {
        return getTree(-1298275357, GraphQLEntity.class, typeId);
    }
}
