/*
 * Holds three public mutable floats, set by the constructor.
 */
package app.components;

public final class Vector3 {
  public float offsetX, offsetY, offsetZ;

  public Vector3(float x, float y, float z) {
    this.offsetX = x;
    this.offsetY = y;
    this.offsetZ = z;
  }
}
