/*
 * Sorts a list of geo location nodes into three groups by location type. Two of the kinds become
 * GeoItem lists, and the third contributes only a single string per node. Each output list is
 * built lazily and stays null when no node of that kind appears, so a null or empty input leaves
 * all three null. The switch uses the ordinal of the location type enum, so reordering that enum
 * changes which nodes land where.
 */
package app.components;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GeoTargetGroups
{

    public GeoTargetGroups(ImmutableList immutablelist)
    {
        if (immutablelist != null && !immutablelist.isEmpty())
        {
            com.google.common.collect.ImmutableList.Builder builder = null;
            com.google.common.collect.ImmutableList.Builder countrybuilder = null;
            com.google.common.collect.ImmutableList.Builder keybuilder = null;
            for (Iterator iterator = ((ImmutableCollection) (immutablelist)).iterator(); iterator.hasNext();)
            {
                GeoLocationNode node = (GeoLocationNode)iterator.next();
                // A node with a null location type fails checkNotNull and aborts the whole
                // construction; types with any other ordinal fall to default and are ignored.
                switch (((Enum)Preconditions.checkNotNull(node.getLocationType())).ordinal())
                {
                default:
                    break;

                case 4:
                    if (countrybuilder == null)
                    {
                        countrybuilder = ImmutableList.builder();
                    }
                    countrybuilder.add(toGeoItem(node));
                    break;

                case 3:
                    if (builder == null)
                    {
                        builder = ImmutableList.builder();
                    }
                    builder.add(toGeoItem(node));
                    break;

                case 2:
                    if (keybuilder == null)
                    {
                        keybuilder = ImmutableList.builder();
                    }
                    // For this kind only the string field 1481071862 is kept, and it must be
                    // non-null.
                    String s = ((GraphQLModel) (node)).getStringField(1481071862);
                    Preconditions.checkNotNull(s);
                    keybuilder.add(s);
                    break;
                }
            }

            if (keybuilder != null)
            {
                stringKeys = keybuilder.build();
            }
            if (builder != null)
            {
                regionItems = builder.build();
            }
            if (countrybuilder != null)
            {
                countryItems = countrybuilder.build();
                return;
            }
        }
    }

    /**
     * Copies the key, name and country from the node into a builder, checking that each is
     * non-empty; GeoItem's constructor then checks them again.
     */
    private static GeoItem toGeoItem(GeoLocationNode node)
    {
        GeoItemBuilder geoitembuilder = new GeoItemBuilder();
        String s = ((GraphQLModel) (node)).getStringField(106079);
        geoitembuilder.key = s;
        Assertions.checkNotEmpty(s, "key");
        s = ((GraphQLModel) (node)).getStringField(3373707);
        geoitembuilder.name = s;
        Assertions.checkNotEmpty(s, "name");
        s = ((GraphQLModel) (node)).getStringField(1481071862);
        geoitembuilder.country = s;
        Assertions.checkNotEmpty(s, "country");
        return new GeoItem(geoitembuilder);
    }

    public ImmutableList countryItems;
    public ImmutableList regionItems;
    public ImmutableList stringKeys;
}
