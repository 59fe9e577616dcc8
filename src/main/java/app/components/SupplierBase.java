package app.components;

/**
 * A provider that supplies an object on request.
 */
public abstract class SupplierBase implements SupplierApi {
    @Override
    public abstract Object get();
}
