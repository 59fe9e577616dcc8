package app.components;

/**
 * An event a component hands to whoever handles it.
 */
public class ComponentEvent2 {
}
