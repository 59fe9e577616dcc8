/*
 * Collects the fields of a GraphQL call input in insertion order. Setters that take an int key
 * store it under its decimal text, so setString(v, 12) and setString("12", v) write the same
 * entry, and the later call replaces the earlier one. Every setter returns this for chaining.
 */
package com.facebook.graphql.calls;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An input object of a GraphQL call: its fields by name, or by number (named by the number's
 * decimal text) where the code sets them by number.
 */
public class GraphQlCallInput {
    public final int inputId;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public GraphQlCallInput(int inputId) {
        this.inputId = inputId;
    }

    public GraphQlCallInput setString(String value, int key) {
        // A repeated key keeps its first position in the map but takes the new value.
        this.fields.put(String.valueOf(key), value);
        return this;
    }

    public GraphQlCallInput setBoolean(boolean value, int key) {
        this.fields.put(String.valueOf(key), value);
        return this;
    }

    public GraphQlCallInput setString(String name, String value) {
        this.fields.put(name, value);
        return this;
    }

    public GraphQlCallInput setList(String name, List value) {
        this.fields.put(name, value);
        return this;
    }

    public GraphQlCallInput setList(List value, int key) {
        this.fields.put(String.valueOf(key), value);
        return this;
    }

    /**
     * Subclasses reach the same setString through their own typed setters.
     */
    public GraphQlCallInput A0G(String value, int key) {
        return setString(value, key);
    }

    public GraphQlCallInput A0A(String name, String value) {
        this.fields.put(name, value);
        return this;
    }

    public GraphQlCallInput A07(String name, Object value) {
        this.fields.put(name, value);
        return this;
    }

    public GraphQlCallInput A0B(String name, List value) {
        this.fields.put(name, value);
        return this;
    }

    /**
     * Delegates to setBoolean, so the key is stored as its decimal text.
     */
    public GraphQlCallInput A0E(boolean value, int key) {
        return setBoolean(value, key);
    }
}
