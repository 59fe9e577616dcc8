package app.components;

/**
 * One of the app's hidden string tables: the name of a logging key by its number. The table is
 * not in the code; each number answers the same placeholder built from it.
 */
public final class ComponentTypeMapper {
    private ComponentTypeMapper() {
    }

    public static String keyFor(Integer key) {
        return "ComponentTypeMapper_" + key;
    }
}
