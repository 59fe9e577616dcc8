package com.facebook.graphql.modelutil;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * A model whose enum fields can be read as their numbers.
 */
public class BaseModelWithTree extends GSTModelShape1S0000000 {
    public BaseModelWithTree(Map<Object, Object> fields) {
        super(fields);
    }

    /** The enum under key as its ordinal, or a stored number as it is. */
    public int getEnumValue(int key, int typeId) {
        Object value = getField(key);
        return value instanceof Enum ? ((Enum) value).ordinal() : getIntValue(key);
    }
}
