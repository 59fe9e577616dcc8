/*
 * Immutable value holding a country, a key and a name, each checked non-empty when it is built
 * from a GeoItemBuilder. Equality and the hash code use all three fields, so two items with the
 * same strings act as one in sets and maps.
 */
package app.components;

public final class GeoItem
{

    public GeoItem(GeoItemBuilder geoitembuilder)
    {
        String s = geoitembuilder.country;
        Assertions.checkNotEmpty(s, "country");
        country = s;
        s = geoitembuilder.key;
        Assertions.checkNotEmpty(s, "key");
        key = s;
        s = geoitembuilder.name;
        Assertions.checkNotEmpty(s, "name");
        name = s;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Returns true for the same instance, or for another GeoItem whose three fields all match.
        while (this == obj || (obj instanceof GeoItem) && Assertions.equal(country, ((GeoItem) (obj = (GeoItem)obj)).country) && Assertions.equal(key, ((GeoItem) (obj)).key) && Assertions.equal(name, ((GeoItem) (obj)).name)) 
        {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Assertions.hash(Assertions.hash(Assertions.hash(1, country), key), name);
    }

    private final String country;
    public final String key;
    private final String name;
}
