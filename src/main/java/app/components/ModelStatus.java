package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * A poll's model as the server answers it: its "question" and its "options" (a list of texts).
 */
public class ModelStatus extends GSTModelShape1S0000000 {
    public ModelStatus(Map<Object, Object> fields) {
        super(fields);
    }
}
