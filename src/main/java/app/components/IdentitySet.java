/*
 * Keeps elements as keys of an IdentityHashMap, so two equal but distinct objects are both held
 * and lookups compare references; AbstractSet builds the rest of Set on these five methods.
 */
package app.components;

import java.util.AbstractSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * A set that tells its elements apart by identity.
 */
public final class IdentitySet<E> extends AbstractSet<E> {
    private final IdentityHashMap<E, Boolean> elements = new IdentityHashMap<>();

    @Override
    public boolean add(E element) {
        // put returns the old value, null only for a new key, so re-adding an element returns
        // false.
        return this.elements.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<E> iterator() {
        return this.elements.keySet().iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.elements.containsKey(element);
    }

    @Override
    public boolean remove(Object element) {
        return this.elements.remove(element) != null;
    }
}
