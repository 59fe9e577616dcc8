/*
 * Describes a polygon by its vertex array, border color, border width and fill color, all stored
 * as given by the constructor.
 */
package com.facebook.smartcapture.diagnostic;

public class PolygonAnnotation {
  public Point[] mPoints;
  public Color mBorderColor;
  public int mBorderWidth;
  public Color mFillColor;

  public PolygonAnnotation(Point[] points, Color borderColor, int borderWidth, Color fillColor) {
    mPoints = points;
    mBorderColor = borderColor;
    mBorderWidth = borderWidth;
    mFillColor = fillColor;
  }

  public Color getBorderColor() {
    return mBorderColor;
  }

  public int getBorderWidth() {
    return mBorderWidth;
  }

  public Color getFillColor() {
    return mFillColor;
  }

  /**
   * Returns the stored array itself, so changes made through it also show in this annotation.
   */
  public Point[] getPoints() {
    return mPoints;
  }
}
