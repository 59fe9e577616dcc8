/*
 * Pairs a point with a color and a radius. The constructor stores them unchecked, and each getter
 * returns the stored value, the same as the public field.
 */
package com.facebook.smartcapture.diagnostic;

public class PointAnnotation {
  public Point mPoint;
  public Color mColor;
  public int mRadius;

  public PointAnnotation(Point point, Color color, int radius) {
    mPoint = point;
    mColor = color;
    mRadius = radius;
  }

  public Color getColor() {
    return mColor;
  }

  public Point getPoint() {
    return mPoint;
  }

  public int getRadius() {
    return mRadius;
  }
}
