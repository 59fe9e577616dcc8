/*
 * Launch request holding an application id and a session id, which CastCommand.executeOn passes to
 * the service's Ctg call.
 */
package app.components;

public final class LaunchCommand extends CastCommand {
  public final String applicationId;
  public final String sessionId;

  public LaunchCommand(ApiClient connection, String applicationId, String sessionId) {
    super(connection);
    this.applicationId = applicationId;
    this.sessionId = sessionId;
  }
}
