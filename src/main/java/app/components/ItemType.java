/*
 * The two billing item types; each exposes its type string through getValue so it can be looked up
 * by value.
 */
package app.components;

public enum ItemType implements ValueProvider {
    ITEM_TYPE_INAPP("inapp"),
    ITEM_TYPE_SUBS("subs");
    public final String type;

    private ItemType(String type)
    {
        this.type = type;
        return;
    }

    public Object getValue()
    {
        return this.type;
    }
}
