package app.components;

import java.util.Set;

/**
 * The binding table: maps each binding id to the object its callers cast to. isSingleton names the
 * ids kept once per application; every other id is kept once per Context.
 */
public final class Bindings {
    private static final Set<Integer> SINGLETONS = Set.of(
            // singletons
            0);

    public static boolean isSingleton(int id) {
        return SINGLETONS.contains(id);
    }

    public static Object create(int id, InjectorContext injector) {
        switch (id) {
            case 41297:
                return injector.getContext();
            // bindings
            default:
                throw new IllegalArgumentException("No binding for id " + id);
        }
    }
}
