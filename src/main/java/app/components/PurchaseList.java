package app.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A list of purchases, products or product ids handed between the purchase steps.
 */
public final class PurchaseList extends ArrayList<Object> {
    public PurchaseList(Collection items) {
        super(items);
    }

    public static PurchaseList of(Object[] items) {
        return new PurchaseList(Arrays.asList(items));
    }
}
