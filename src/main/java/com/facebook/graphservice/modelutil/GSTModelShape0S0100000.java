package com.facebook.graphservice.modelutil;

import java.util.Map;

/**
 * A model shape with one cached slot: A00 keeps the tree once it has been read as its concrete type.
 */
public class GSTModelShape0S0100000 extends GSTModelShape {
    public Object A00;

    public GSTModelShape0S0100000(Map<Object, Object> fields) {
        super(fields);
    }
}
