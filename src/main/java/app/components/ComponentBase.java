package app.components;

/**
 * Base of the app's UI components: plain holders of their props. copy() makes a shallow copy, so
 * a builder can keep a component without sharing later changes to its fields.
 */
public class ComponentBase implements Cloneable {
    public ComponentBase copy() {
        try {
            return (ComponentBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
