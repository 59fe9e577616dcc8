package app.components;

/**
 * Supplies an object on request.
 */
public interface SupplierApi {
    Object get();
}
