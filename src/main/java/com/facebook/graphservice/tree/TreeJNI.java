package com.facebook.graphservice.tree;

import app.components.TreeModel;

import com.facebook.graphql.enums.EnumHelper;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * A GraphQL model tree: a map from field key (the numbers the code reads by, or a field name where
 * a builder names one) to its value. Values are strings, booleans, numbers, enums, nested trees
 * and lists of those. A tree is serializable, so that it can travel in a bundle.
 */
public class TreeJNI implements TreeModel, com.facebook.graphservice.interfaces.Tree, java.io.Serializable {
    public final Map<Object, Object> fields;
    public String typeName;

    public TreeJNI(Map<Object, Object> fields) {
        this.fields = fields;
    }

    /**
     * The raw value under key, or null when the field is missing.
     */
    public final Object getField(int key) {
        return this.fields.get(key);
    }

    /** The raw tree value under key, not yet read as a model. */
    public Object getTree(int key) {
        return getField(key);
    }

    public String getTypeName() {
        return this.typeName;
    }

    public boolean getBooleanValue(int key) {
        Object value = this.fields.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public int getIntValue(int key) {
        Object value = this.fields.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getTimeValue(int key) {
        Object value = this.fields.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public double getDoubleValue(int key) {
        Object value = this.fields.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0d;
    }

    public String getStringValue(int key) {
        Object value = this.fields.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * The nested tree under key, read as a model of cls when it is of another class; null when it
     * is missing.
     */
    public <T> T getTree(int key, Class<T> cls, int typeId) {
        Object value = this.fields.get(key);
        return cls.isInstance(value) ? cls.cast(value) : value instanceof TreeJNI ? ((TreeJNI) value).reinterpret(cls, typeId) : null;
    }

    /**
     * The list of trees under key; an empty list when the field is missing.
     */
    public <T> ImmutableList<T> getTreeList(int key, Class<T> cls, int typeId) {
        Object value = this.fields.get(key);
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (cls.isInstance(item)) {
                    builder.add(cls.cast(item));
                } else if (item instanceof TreeJNI) {
                    builder.add(((TreeJNI) item).reinterpret(cls, typeId));
                }
            }
        }
        return builder.build();
    }

    /**
     * The list under key as it is stored; an empty list when the field is missing.
     */
    public ImmutableList getList(int key) {
        Object value = this.fields.get(key);
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    /**
     * The enum under key: a stored constant of the default's type, or the constant a stored name
     * names; otherwise the default.
     */
    public Enum getEnum(int key, Enum defaultValue) {
        Object value = this.fields.get(key);
        if (defaultValue.getDeclaringClass().isInstance(value)) {
            return (Enum) value;
        }
        return value instanceof String ? EnumHelper.fromString((String) value, defaultValue) : defaultValue;
    }

    /** The enum under a field name, read as getEnum reads one. */
    public Enum getEnum(String name, Enum defaultValue) {
        Object value = this.fields.get(name);
        if (defaultValue.getDeclaringClass().isInstance(value)) {
            return (Enum) value;
        }
        return value instanceof String ? EnumHelper.fromString((String) value, defaultValue) : defaultValue;
    }

    /**
     * The same fields and type name read as a model of cls.
     */
    public <T> T reinterpret(Class<T> cls, int typeId) {
        TreeBuilderJNI builder = new TreeBuilderJNI(this.typeName);
        builder.fields.putAll(this.fields);
        return builder.getResult(cls, typeId);
    }

    /**
     * The enums under key, each read as getEnum reads one.
     */
    public ImmutableList getEnumList(int key, Enum defaultValue) {
        ImmutableList.Builder values = ImmutableList.builder();
        for (Object value : getList(key)) {
            values.add(defaultValue.getDeclaringClass().isInstance(value) ? value : value instanceof String ? EnumHelper.fromString((String) value, defaultValue) : defaultValue);
        }
        return values.build();
    }

    /** A tree with fields read from an answer is always valid. */
    @Override
    public boolean isValid() {
        return true;
    }
}
