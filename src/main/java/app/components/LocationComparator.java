/*
 * Orders two LocationItem values by comparing their labels in natural String order, which is
 * case-sensitive.
 */
package app.components;

import com.google.common.base.Preconditions;

import java.util.Comparator;

/**
 * Orders location items by their label.
 */
public final class LocationComparator implements Comparator{

    @Override
    public final int compare(Object o1, Object o2) {
        final LocationItem ft1 = (LocationItem) o1;
        final LocationItem ft2 = (LocationItem) o2;
        // A null item fails here with NullPointerException, and a null label fails at compareTo.
        Preconditions.checkNotNull(ft1);
        Preconditions.checkNotNull(ft2);
        return ft1.getLabel().compareTo(ft2.getLabel());
    }
}
