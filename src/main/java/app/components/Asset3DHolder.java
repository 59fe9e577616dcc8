/*
 * Wraps one ScopedProvider, built from the given injector, in a public mutable field.
 */
package app.components;

public final class Asset3DHolder {

    public ScopedProvider provider;

    public Asset3DHolder(InjectorLike injectorLike) {
        provider = new ScopedProvider(1, injectorLike);
    }
}
