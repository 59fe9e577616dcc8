package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * A text appearance or typeface of a styled component; also the props a section is given, each
 * under its class.
 */
public class ComponentProps {
    public final Map<Class, Object> values = new HashMap<>();

    public Object get(Class key) {
        return this.values.get(key);
    }
}
