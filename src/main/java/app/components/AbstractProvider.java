package app.components;

/**
 * A static form of the injector's lookup: resolves binding id in scope; the slot names the
 * caller's field and does not change the answer.
 */
public abstract class AbstractProvider {
    public static <T> T getInstance(final int slot, final int id, final InjectorLike scope) {
        return Injector.resolveIn(id, scope);
    }
}
