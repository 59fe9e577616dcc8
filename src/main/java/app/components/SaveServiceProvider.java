/*
 * Holds the scoped provider from which UpsellFetchStep gets its executor, config and callback
 * executor.
 */
package app.components;

public final class SaveServiceProvider {
    public ScopedProvider services;

    public SaveServiceProvider(InjectorContext injector) {
        this.services = new ScopedProvider(3, injector);
    }
}
