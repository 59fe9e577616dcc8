package com.facebook.graphservice.factory;

import com.facebook.graphservice.tree.TreeBuilderJNI;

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
}
