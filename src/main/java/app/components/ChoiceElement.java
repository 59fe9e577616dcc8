package app.components;

/**
 * An element of a loaded choice list.
 */
public interface ChoiceElement {
}
