package app.components;

/**
 * The value a ComponentType constant stands for.
 */
public final class ComponentTypeResolver {
    private ComponentTypeResolver() {
    }

    public static int resolve(Integer type) {
        return type;
    }
}
