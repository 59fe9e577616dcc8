package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A builder of a model of the generic shape.
 */
public class GSMBuilderShape0S0000000 extends TreeBuilderJNI {
    public GSMBuilderShape0S0000000(String typeName) {
        super(typeName);
    }
}
