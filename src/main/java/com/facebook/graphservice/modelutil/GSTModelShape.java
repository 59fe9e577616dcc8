package com.facebook.graphservice.modelutil;

import java.util.Map;

/**
 * The generic model shape that typed selections are read through.
 */
public class GSTModelShape extends GSTModel {
    public GSTModelShape(Map<Object, Object> fields) {
        super(fields);
    }
}
