package app.components;

import android.content.Context;

/**
 * The injector of one Context, and the static forms that resolve a binding id in a scope. Every
 * form resolves the same way: the slot number names the caller's field and does not change the
 * answer.
 */
public class Injector extends InjectorContext {
    Injector(InjectorLike parent) {
        super(0, parent);
    }

    public static Injector get(Context context) {
        return ServiceLocator.get(context);
    }

    public static <T> T get(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getInstance(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getLazy(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    public static <T> T getScopedInstance(int slot, int id, InjectorLike scope) {
        return resolveIn(id, scope);
    }

    @SuppressWarnings("unchecked")
    static <T> T resolveIn(int id, InjectorLike scope) {
        return (T) ((InjectorContext) scope).getInstance(id);
    }
}
