package app.components;

/**
 * Supplies the logged-in user's id (binding id 33671), read at each get.
 */
public final class ViewerIdProvider {
    private ViewerIdProvider() {
    }

    public static SupplierBase get(final InjectorLike injector) {
        return new SupplierBase() {
            @Override
            public Object get() {
                return DependencyFactory.getUserId(injector);
            }
        };
    }
}
