/*
 * CastRequest carrying a session id, queued by CastApiImpl.requestStatus.
 */
package app.components;

public final class SessionCommand extends CastRequest {
  public final String sessionId;

  public SessionCommand(ApiClient call, String sessionId) {
    super(call);
    this.sessionId = sessionId;
  }
}
