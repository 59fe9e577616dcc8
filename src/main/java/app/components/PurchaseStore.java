/*
 * Holds purchases fetched from the store, keyed by token, plus a separate extras map.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

public final class PurchaseStore {
    public Map extras = new HashMap();
    public Map purchasesByToken = new HashMap();
}
