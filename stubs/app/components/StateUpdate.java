/* Stand-in for the maker's UI component library (list sections): a queued update of a section's
 * state, by its type and arguments. */
package app.components;

public class StateUpdate {
    public final int type;
    public final Object[] args;

    public StateUpdate(int type, Object[] args) {
        this.type = type;
        this.args = args;
    }
}
