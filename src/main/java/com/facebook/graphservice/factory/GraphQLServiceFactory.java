package com.facebook.graphservice.factory;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Makes tree builders for a GraphQL type name.
 */
public class GraphQLServiceFactory {
    /**
     * A new builder of builderClass for the type, made through its (String typeName) constructor.
     */
    public TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeId) {
        try {
            return (TreeBuilderJNI) builderClass.getConstructor(String.class).newInstance(typeName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No tree builder " + builderClass, e);
        }
    }

    /**
     * A tree builder seeded with the fields of a tree that is read from an answer.
     */
    public TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeId, com.facebook.graphservice.interfaces.Tree tree) {
        TreeBuilderJNI builder = newTreeBuilder(typeName, builderClass, typeId);
        if (tree instanceof TreeJNI) {
            builder.fields.putAll(((TreeJNI) tree).fields);
        }
        return builder;
    }
}
