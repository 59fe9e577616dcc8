package com.facebook.graphql.enums;

/**
 * Maps a GraphQL enum's name to its constant.
 */
public final class EnumHelper {
    /**
     * The constant of the default's enum named name, or the default when name is null or names
     * none.
     */
    public static Enum fromString(String name, Enum defaultValue) {
        if (name != null) {
            for (Object constant : defaultValue.getDeclaringClass().getEnumConstants()) {
                if (((Enum) constant).name().equals(name)) {
                    return (Enum) constant;
                }
            }
        }
        return defaultValue;
    }

    public static Enum A00(String name, Enum defaultValue) {
        return fromString(name, defaultValue);
    }

    public static Enum valueOfOrDefault(String name, Enum defaultValue) {
        return fromString(name, defaultValue);
    }
}
