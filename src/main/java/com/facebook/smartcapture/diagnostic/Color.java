package com.facebook.smartcapture.diagnostic;

/**
 * A colour of a diagnostic annotation, as its red, green, blue and alpha parts (0 to 255).
 */
public class Color {
  public final int red;
  public final int green;
  public final int blue;
  public final int alpha;

  public Color(int red, int green, int blue, int alpha) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }
}
