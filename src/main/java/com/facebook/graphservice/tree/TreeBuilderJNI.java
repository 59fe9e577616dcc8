package com.facebook.graphservice.tree;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a model tree field by field; getResult makes the model of the asked class.
 */
public class TreeBuilderJNI {
    public final String typeName;
    public final Map<Object, Object> fields = new HashMap<>();

    public TreeBuilderJNI(String typeName) {
        this.typeName = typeName;
    }

    /** The key a field set by name or builder number is stored under (the same, unless a builder says). */
    protected Object keyOf(Object field) {
        return field;
    }

    public TreeBuilderJNI setInt(String name, int value) {
        this.fields.put(keyOf(name), value);
        return this;
    }

    public TreeBuilderJNI setTree(String name, TreeJNI tree) {
        this.fields.put(keyOf(name), tree);
        return this;
    }

    /**
     * A model of cls holding a copy of the fields set so far. Any model class the generic shape
     * is one of gets the generic shape; another model class is made through its (Map) constructor.
     */
    public <T> T getResult(Class<T> cls, int typeId) {
        Map<Object, Object> copy = new HashMap<>(this.fields);
        TreeJNI model;
        if (cls.isAssignableFrom(GSTModelShape1S0000000.class)) {
            model = new GSTModelShape1S0000000(copy);
        } else {
            try {
                model = (TreeJNI) cls.getConstructor(Map.class).newInstance(copy);
            } catch (NoSuchMethodException e) {
                model = newFlatModel(cls, typeId);
                model.fields.putAll(copy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No model class " + cls, e);
            }
        }
        model.typeName = this.typeName;
        return cls.cast(model);
    }

    /** A model whose only constructor is the model runtime's private (type tag, field ids) one. */
    private static TreeJNI newFlatModel(Class<?> cls, int typeId) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(int.class, int[].class);
            constructor.setAccessible(true);
            return (TreeJNI) constructor.newInstance(typeId, new int[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No model class " + cls, e);
        }
    }
}
