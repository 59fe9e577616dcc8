/*
 * Mutable ComponentBase subclass that only carries five untyped public lists.
 */
package app.components;

import java.util.List;

public final class FeedLists extends ComponentBase {
    public List first;
    public List second;
    public List third;
    public List fourth;
    public List fifth;
}
