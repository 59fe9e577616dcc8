/*
 * Wraps one list that is created empty for each instance, so items is non-null until a caller
 * replaces it.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public List items = new ArrayList();
}
