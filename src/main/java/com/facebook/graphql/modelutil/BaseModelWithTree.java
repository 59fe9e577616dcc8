package com.facebook.graphql.modelutil;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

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
}
