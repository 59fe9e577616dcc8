/* Stand-in for the maker's UI component library (list sections): a section of a list, placed in a
 * section tree under its global key, below its parent. */
package app.components;

public class Section extends BaseConnectionSection {
    public Section parent;
    public ComponentEventHandler componentEvent;
    public String globalKey;
    public ComponentContext scopedContext;

    /**
     * The same kind of section at the same place in the tree.
     */
    public boolean isEquivalentTo(Section other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(other.globalKey, this.globalKey);
    }

    public EventTarget getEventDispatcher() {
        return this;
    }

    /**
     * The section's state, carried over to a new instance of it; none for a stateless section.
     */
    public StateContainer getStateContainer() {
        return null;
    }

    /**
     * Applies a state update the tree has taken from the queue; a stateless section has none.
     */
    public void applyStateUpdate(StateUpdate update) {
    }
}
