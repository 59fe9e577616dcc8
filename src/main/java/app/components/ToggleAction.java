/*
 * Abstract base with a single dispatchToggle operation taking a boolean.
 */
package app.components;

public abstract class ToggleAction {
    public abstract void dispatchToggle(boolean value);
}
