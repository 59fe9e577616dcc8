package com.facebook.graphservice.modelutil;

import java.util.Map;

/**
 * A generic model shape read as a list item of stories.
 */
public class GSTModelShape2S0000000 extends GSTModelShape {
    public GSTModelShape2S0000000(Map<Object, Object> fields) {
        super(fields);
    }
}
