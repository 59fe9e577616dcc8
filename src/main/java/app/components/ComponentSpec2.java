/*
 * Mutable ComponentBase subclass carrying a name, a label, a nested ComponentModel2 and an untyped
 * list.
 */
package app.components;

import java.util.List;

public final class ComponentSpec2 extends ComponentBase {
    public String name;
    public String label;
    public ComponentModel2 component;
    public List items;
}
