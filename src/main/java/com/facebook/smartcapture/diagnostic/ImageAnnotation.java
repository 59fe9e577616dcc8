/*
 * Holds a raw image buffer with its bytes-per-row stride, pixel width and height, and the origin
 * and size of the area where it is shown. All values are set once by the constructor and read back
 * through the getters or the public fields.
 */
package com.facebook.smartcapture.diagnostic;

public class ImageAnnotation {
  public byte[] mImage;
  /**
   * The only field without public access, so getBytesPerRow is the only way to read it.
   */
  private int mBytesPerRow;
  public int mWidth;
  public int mHeight;
  public Point mDisplayOrigin;
  public int mDisplayWidth;
  public int mDisplayHeight;

  /**
   * Stores every argument as given, with no checks on sizes, stride or nulls.
   */
  public ImageAnnotation(
      byte[] image,
      int bytesPerRow,
      int width,
      int height,
      Point displayOrigin,
      int displayWidth,
      int displayHeight) {
    mImage = image;
    mWidth = width;
    mHeight = height;
    mBytesPerRow = bytesPerRow;
    mDisplayOrigin = displayOrigin;
    mDisplayWidth = displayWidth;
    mDisplayHeight = displayHeight;
  }

  public int getBytesPerRow() {
    return mBytesPerRow;
  }

  public int getDisplayHeight() {
    return mDisplayHeight;
  }

  public Point getDisplayOrigin() {
    return mDisplayOrigin;
  }

  public int getDisplayWidth() {
    return mDisplayWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public byte[] getImage() {
    return mImage;
  }

  public int getWidth() {
    return mWidth;
  }
}
