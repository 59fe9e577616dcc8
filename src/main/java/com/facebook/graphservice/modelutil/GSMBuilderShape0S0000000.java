package com.facebook.graphservice.modelutil;

import app.components.BucketTreeEditor;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Map;

/**
 * A builder of a model of the generic shape. Fields are set by name or by the builder's own
 * number; those that the model's readers read by another number are stored under it (a
 * notification bucket's limits, eviction times, bucket type lists and title, a text's string);
 * fieldKeys, set by the graph service for the builder's type, maps its own field indexes first.
 */
public class GSMBuilderShape0S0000000 extends TreeBuilderJNI implements BucketTreeEditor {
    private static final Map<Object, Object> READER_KEYS = Map.of(
            "max_count", 79,
            "sec_to_evict_seen", 120,
            "sec_to_evict_read", 119,
            "blocking_bucket_types", 50,
            "required_bucket_types", 441,
            66, 1580,
            39, 523);

    /** The key each field index is read under in the built model. */
    public Map<Integer, Integer> fieldKeys = Collections.emptyMap();

    public GSMBuilderShape0S0000000(String typeName) {
        super(typeName);
    }

    @Override
    protected Object keyOf(Object field) {
        Integer key = this.fieldKeys.get(field);
        return key != null ? key : READER_KEYS.getOrDefault(field, field);
    }

    @Override
    public void setEnum(String name, Enum value) {
        this.fields.put(keyOf(name), value);
    }

    @Override
    public void setStringList(String name, ImmutableList values) {
        this.fields.put(keyOf(name), values);
    }

    /** Sets the string under the builder's number key. */
    public GSMBuilderShape0S0000000 A0G(String value, int key) {
        this.fields.put(keyOf(key), value);
        return this;
    }

    /** Sets the int under the builder's number key. */
    public GSMBuilderShape0S0000000 A0B(int value, int key) {
        this.fields.put(keyOf(key), value);
        return this;
    }

    /** Sets the nested model under the builder's number key. */
    public GSMBuilderShape0S0000000 A0E(TreeJNI value, int key) {
        this.fields.put(keyOf(key), value);
        return this;
    }

    /** The model built so far. */
    public GSTModelShape1S0000000 A07(int typeId) {
        return getResult(GSTModelShape1S0000000.class, typeId);
    }
}
