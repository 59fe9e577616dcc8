/*
 * Concrete final subclass of BaseComponentView that adds no fields or behavior.
 */
package app.components;

public final class PlaceholderView extends BaseComponentView {}
