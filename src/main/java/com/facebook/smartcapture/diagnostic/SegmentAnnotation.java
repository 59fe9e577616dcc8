/*
 * Describes a line segment between two points with a color and a line width. Each value is stored
 * unchanged by the constructor and returned as is by its getter.
 */
package com.facebook.smartcapture.diagnostic;

public class SegmentAnnotation {
  public Point mFirstPoint;
  public Point mSecondPoint;
  public Color mColor;
  public int mLineWidth;

  public SegmentAnnotation(Point firstPoint, Point secondPoint, Color color, int lineWidth) {
    mFirstPoint = firstPoint;
    mSecondPoint = secondPoint;
    mColor = color;
    mLineWidth = lineWidth;
  }

  public Color getColor() {
    return mColor;
  }

  public Point getFirstPoint() {
    return mFirstPoint;
  }

  public int getLineWidth() {
    return mLineWidth;
  }

  public Point getSecondPoint() {
    return mSecondPoint;
  }
}
