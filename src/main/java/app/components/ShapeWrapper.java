package app.components;

import java.util.Map;

/**
 * The inline info shape of a story (field -328759143), read from its field tree.
 */
public class ShapeWrapper extends com.facebook.graphservice.modelutil.GSTModelShape {
    public ShapeWrapper(Map<Object, Object> fields) {
        super(fields);
    }
}
