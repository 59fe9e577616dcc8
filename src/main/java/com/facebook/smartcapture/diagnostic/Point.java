package com.facebook.smartcapture.diagnostic;

/**
 * A point of a diagnostic annotation, in image pixels.
 */
public class Point {
  public final int x;
  public final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
