// Stand-in for the maker's UI component library's component base class, which no registry serves.
package app.components;

/**
 * A UI component: its name and kind.
 */
public abstract class BaseComponent {
    public final String simpleName;

    protected BaseComponent(String simpleName) {
        this.simpleName = simpleName;
    }

    public abstract int getType();
}
