package app.components;

/**
 * Something an int animation writes its current value into.
 */
public interface AnimationTarget {
    void setValue(int value);
}
