package com.facebook.graphservice.modelutil;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The generic model shape that typed selections are read through.
 */
public class GSTModelShape extends GSTModel {
    public GSTModelShape(Map<Object, Object> fields) {
        super(fields);
    }

    public String getString(int key) {
        return getStringValue(key);
    }

    public boolean getBoolean(int key) {
        return getBooleanValue(key);
    }

    public int getInt(int key) {
        return getIntValue(key);
    }

    /**
     * The nested model under key, or null.
     */
    public GSTModelShape getChild(int key) {
        return getTree(key, GSTModelShape.class, 0);
    }
}
