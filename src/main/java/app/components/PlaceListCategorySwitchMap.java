/*
 * Holds two static int tables that translate a GraphQLPlaceListGroupCategoryType constant, indexed
 * by its ordinal, into a case number from 1 to 22. Both arrays are sized from values().length when
 * the class initializes, and the static block gives them identical contents, so either can be
 * indexed the same way. A caller reads table[category.ordinal()] and branches on the result. A
 * constant with no assignment here reads 0.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLPlaceListGroupCategoryType;

public final class PlaceListCategorySwitchMap {
    /**
     * Created in its declaration initializer, which runs before the static block in textual order,
     * so the block can write into it; its length equals the enum's constant count at runtime, so
     * any ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType = new int[GraphQLPlaceListGroupCategoryType.values().length];
    /**
     * Left unassigned here and given its array inside the static block; as a static final field it
     * must be assigned exactly once there before initialization ends.
     */
    public static final int[] $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$;

    static {
        // The numbers follow the order of these statements, not the ordinals: ARTS gets 1 whatever
        // its ordinal is, so inserting a constant into the enum shifts ordinals but not these case
        // numbers.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.ARTS.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.BARS_AND_NIGHTLIFE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.COFFEE_SHOPS.ordinal()] = 3;
        // A04, A05 and A0H are used as the constants stand; they get 4, 5 and 17 like any other
        // listed entry.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.A04.ordinal()] = 4;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.A05.ordinal()] = 5;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.FITNESS_AND_RECREATION.ordinal()] = 6;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.HEALTHCARE.ordinal()] = 7;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.HOME_IMPROVEMENT.ordinal()] = 8;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.LOCAL_SERVICES.ordinal()] = 9;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.LODGING.ordinal()] = 10;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.OUTDOORS.ordinal()] = 11;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.PARENTING.ordinal()] = 12;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.PERSONAL_CARE.ordinal()] = 13;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.PETS.ordinal()] = 14;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.PROFESSIONAL_SERVICES.ordinal()] = 15;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.RESTAURANTS.ordinal()] = 16;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.A0H.ordinal()] = 17;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.SIGHTS.ordinal()] = 18;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.SWEETS.ordinal()] = 19;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.TOURS.ordinal()] = 20;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.TRANSPORTATION.ordinal()] = 21;
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE gets its own number, 22, instead of 0, so it stays
        // distinct from a constant that was never listed; a null category throws
        // NullPointerException at ordinal() before any lookup.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType[GraphQLPlaceListGroupCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.ordinal()] = 22;
        // Allocated after the first table is filled and with the same length; as a separate array,
        // a write to one table never changes the other.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$ = new int[GraphQLPlaceListGroupCategoryType.values().length];
        // Fills in the same 22 constants with the same numbers in the same order, so for example
        // TRANSPORTATION reads 21 and an unlisted constant reads 0 in both tables.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.ARTS.ordinal()] = 1;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.BARS_AND_NIGHTLIFE.ordinal()] = 2;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.COFFEE_SHOPS.ordinal()] = 3;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.A04.ordinal()] = 4;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.A05.ordinal()] = 5;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.FITNESS_AND_RECREATION.ordinal()] = 6;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.HEALTHCARE.ordinal()] = 7;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.HOME_IMPROVEMENT.ordinal()] = 8;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.LOCAL_SERVICES.ordinal()] = 9;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.LODGING.ordinal()] = 10;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.OUTDOORS.ordinal()] = 11;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.PARENTING.ordinal()] = 12;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.PERSONAL_CARE.ordinal()] = 13;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.PETS.ordinal()] = 14;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.PROFESSIONAL_SERVICES.ordinal()] = 15;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.RESTAURANTS.ordinal()] = 16;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.A0H.ordinal()] = 17;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.SIGHTS.ordinal()] = 18;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.SWEETS.ordinal()] = 19;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.TOURS.ordinal()] = 20;
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.TRANSPORTATION.ordinal()] = 21;
        // Any constant of the enum without a line here, in either table, keeps the default 0, so a
        // branch on the looked-up number handles it the same as no match.
        $SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.ordinal()] = 22;
    }
}
