/*
 * Runnable that, when run, passes the stored error code to the client's castListener.onError; the
 * listener is read only at run time.
 */
package app.components;

public final class ErrorDispatcher implements Runnable {
  private final CastClientImpl client;
  private final int errorCode;

  public ErrorDispatcher(CastClientImpl client, int errorCode) {
    this.client = client;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    client.castListener.onError(errorCode);
  }
}
