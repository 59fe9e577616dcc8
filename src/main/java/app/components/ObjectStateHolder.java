package app.components;

/**
 * Holds one value while a section's state is being made.
 */
public class ObjectStateHolder {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
