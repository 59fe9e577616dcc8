package app.components;

/**
 * Gets the result of a photo request: the JPEG bytes, an error, or its cancellation.
 */
public interface PhotoResultHandler {
  void onPhotoTaken(byte[] jpeg);

  void onError(Exception error);

  void cancel();
}
