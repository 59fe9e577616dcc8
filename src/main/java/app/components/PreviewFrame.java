package app.components;

/**
 * One preview frame of the camera (NV21 bytes) and its size.
 */
public final class PreviewFrame {
  private final byte[] data;
  public final int width;
  public final int height;

  public PreviewFrame(byte[] data, int width, int height) {
    this.data = data;
    this.width = width;
    this.height = height;
  }

  public byte[] getData() {
    return this.data;
  }
}
