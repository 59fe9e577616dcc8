package app.components;

/**
 * Cancels a photo request's handler; posted to the main thread.
 */
public final class PhotoResultTask implements Runnable {
  public final PhotoResultHandler handler;

  public PhotoResultTask(PhotoResultHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    this.handler.cancel();
  }
}
