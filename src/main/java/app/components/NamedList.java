/*
 * Mutable holder of a name and an untyped list, both initially null.
 */
package app.components;

import java.util.List;

public final class NamedList {
    public String name;
    public List items;
}
