package app.components;

/**
 * The component a ComponentSpec2 describes.
 */
public class ComponentModel2 {
}
