package app.components;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;

/**
 * An audience as the server sends it, whose fields are read by their names' hash keys.
 */
public class AudienceGraphModel extends TreeJNI {
    public AudienceGraphModel(Map<Object, Object> fields) {
        super(fields);
    }

    public String getString(int key) {
        return getStringValue(key);
    }
}
