package com.facebook.graphql.modelutil;

import app.components.ModelSentinel;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;

/**
 * A GraphQL model backed by its field tree; AKW reads a string by its field key (the second
 * argument, the field's slot in the flat model, is not needed to read the tree), and enum fields
 * can be read as their numbers.
 */
public class BaseModelWithTree extends GSTModelShape1S0000000 {
    public BaseModelWithTree(Map<Object, Object> fields) {
        super(fields);
    }

    public final String AKW(int key, int slot) {
        return getStringValue(key);
    }

    /** The enum under key as its ordinal, or a stored number as it is. */
    public int getEnumValue(int key, int typeId) {
        Object value = getField(key);
        return value instanceof Enum ? ((Enum) value).ordinal() : getIntValue(key);
    }

    /**
     * The model of class cls under key of tree, or ModelSentinel.NULL_VALUE when it is absent, so
     * that a caller caches the absence too.
     */
    public static Object resolveModel(TreeJNI tree, int key, Class cls, int typeId) {
        Object value = tree.getTree(key, cls, typeId);
        return value != null ? value : ModelSentinel.NULL_VALUE;
    }

    /** A raw feed unit value as it is, or ModelSentinel.NULL_VALUE when it is absent. */
    public static Object resolveFeedUnit(Object value) {
        return value != null ? value : ModelSentinel.NULL_VALUE;
    }

    /** The models of class cls listed under key of tree, or ModelSentinel.NULL_VALUE when the list is absent. */
    public static Object resolveModelList(TreeJNI tree, int key, Class cls, int typeId) {
        return tree.getField(key) != null ? tree.getTreeList(key, cls, typeId) : ModelSentinel.NULL_VALUE;
    }
}
