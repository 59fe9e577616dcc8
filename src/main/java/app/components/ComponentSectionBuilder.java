package app.components;

/**
 * A component that shows one content component as a section.
 */
public class ComponentSectionBuilder extends ComponentBase {
    public ComponentBase content;
}
