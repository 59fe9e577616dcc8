/*
 * BaseClient subclass built with two null arguments through a protected constructor.
 */
package app.components;

public final class CastPlaceholderClient extends BaseClient {
  protected CastPlaceholderClient() {
    super(null, null);
  }
}
