package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.Collections;
import java.util.Map;

/**
 * A builder of a model of the generic shape; its setters take a field index, which fieldKeys maps
 * to the key readers use.
 */
public class GSMBuilderShape0S0000000 extends TreeBuilderJNI {
    /** The key each field index is read under in the built model. */
    public Map<Integer, Integer> fieldKeys = Collections.emptyMap();

    public GSMBuilderShape0S0000000(String typeName) {
        super(typeName);
    }

    private Integer key(int index) {
        Integer key = this.fieldKeys.get(index);
        return key == null ? index : key;
    }

    /** Sets a string field. */
    public GSMBuilderShape0S0000000 A0G(String value, int key) {
        this.fields.put(key(key), value);
        return this;
    }

    /** Sets an int field. */
    public GSMBuilderShape0S0000000 A0B(int value, int key) {
        this.fields.put(key(key), value);
        return this;
    }

    /** The model built from the fields set so far. */
    public GSTModelShape1S0000000 A07(int typeId) {
        return getResult(GSTModelShape1S0000000.class, typeId);
    }
}
