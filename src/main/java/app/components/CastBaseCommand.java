/*
 * Base for Cast commands that binds each one to CastApi.API and the given connection.
 */
package app.components;

public abstract class CastBaseCommand extends ApiCall {
  public CastBaseCommand(ApiClient connection) {
    super(CastApi.API, connection);
  }
}
