package com.facebook.graphservice.interfaces;

/**
 * A GraphQL response tree. A valid tree can be read as another model type.
 */
public interface Tree {
    boolean isValid();
}
