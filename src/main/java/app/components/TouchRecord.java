/*
 * Holds a pointer id together with min/max bounds and an x/y offset. All are public mutable fields
 * set once by the constructor.
 */
package app.components;

public final class TouchRecord {
  public Integer pointerId;

  public float minX;

  public float minY;

  public float maxX;

  public float maxY;

  public float offsetX;

  public float offsetY;

  public TouchRecord(Integer pointerId, float minX, float minY, float maxX,
      float maxY, float offsetX, float offsetY) {
    this.pointerId = pointerId;
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }
}
