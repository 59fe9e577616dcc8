/*
 * Holds one initially empty ArrayList that callers change in place.
 */
package app.components;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
