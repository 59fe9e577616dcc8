/*
 * Mutable ComponentBase subclass that only carries three untyped public lists.
 */
package app.components;

import java.util.List;

public final class TripleLists extends ComponentBase {
    public List first;
    public List second;
    public List third;
}
