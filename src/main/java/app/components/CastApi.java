/*
 * Exposes the shared API descriptor, keyed by CastStatics.defaultOptions, and the single
 * CastApiImpl instance that callers use.
 */
package app.components;

public final class CastApi {
  public static final ApiDescriptor API = new ApiDescriptor(
          "Cast.API", new CastApiOptions(), CastStatics.defaultOptions);

  public static final CastOperations apiImpl = new CastApiImpl();
}
