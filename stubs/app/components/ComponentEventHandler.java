/* Stand-in for the maker's UI component library (list sections): an event handler of a section,
 * by its type id and the arguments captured when it was made. */
package app.components;

public class ComponentEventHandler {
    public final Section component;
    public final int type;
    public final Object[] args;

    public ComponentEventHandler(Section component, int type, Object[] args) {
        this.component = component;
        this.type = type;
        this.args = args;
    }

    /**
     * Hands the event to the section's dispatcher.
     */
    public Object post(Object event) {
        return this.component.getEventDispatcher().onFetchEvent(this, event);
    }
}
