package app.components;

/**
 * The "type" that search unit props are given with (see PersistedQueryCacheConfig): "form" for
 * the travel search form's props.
 */
public final class TypeNameMapper {
    private TypeNameMapper() {
    }

    public static String typeName(Integer key) {
        return key.equals(PersistedQueryCacheConfig.PROPS_TYPE) ? "form" : null;
    }
}
