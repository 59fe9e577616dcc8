package app.components;

/**
 * What a camera was opened with: its id and the preview and picture sizes chosen.
 */
public final class CameraInitResult {
  public final int cameraId;
  public final Size previewSize;
  public final Size pictureSize;

  public CameraInitResult(int cameraId, Size previewSize, Size pictureSize) {
    this.cameraId = cameraId;
    this.previewSize = previewSize;
    this.pictureSize = pictureSize;
  }
}
