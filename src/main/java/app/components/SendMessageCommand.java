/*
 * CastRequest carrying a namespace and a message string; CastApiImpl.sendMessage queues it through
 * connection.execute.
 */
package app.components;

public final class SendMessageCommand extends CastRequest {
  public final String namespace;
  public final String message;

  public SendMessageCommand(ApiClient connection, String namespace, String message) {
    super(connection);
    this.namespace = namespace;
    this.message = message;
  }
}
