/*
 * Mutable holder filled field by field before a GeoItem is constructed; every field starts as an
 * empty string.
 */
package app.components;

public final class GeoItemBuilder
{

    public GeoItemBuilder()
    {
        country = "";
        key = "";
        name = "";
    }

    public String country;
    public String key;
    public String name;
}
