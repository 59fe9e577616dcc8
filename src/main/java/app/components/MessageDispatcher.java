/*
 * Runnable that delivers one incoming message to the listener registered for its namespace. The
 * lookup happens at run time under the map's lock. A namespace that was unregistered before the
 * task runs is logged and dropped, not delivered.
 */
package app.components;

public final class MessageDispatcher implements Runnable {
  private final CastClientImpl client;
  private final String namespace;
  private final String message;

  public MessageDispatcher(CastClientImpl client, String namespace, String message) {
    this.client = client;
    this.namespace = namespace;
    this.message = message;
  }

  @Override
  public final void run() {
    CastMessageListener callback = null;
    synchronized (client.messageCallbacks) {
      callback = (CastMessageListener) client.messageCallbacks.get(namespace);
    }
    if (callback != null) {
      // The listener is called outside the lock, so it can register or remove namespaces without
      // blocking on messageCallbacks.
      callback.onMessageReceived(client.castDevice, namespace, message);
    } else {
      CastClientImpl.LOG.logDebug("Discarded message for unknown namespace '%s'", namespace);
    }
  }
}
