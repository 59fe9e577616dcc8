package app.components;

/**
 * Analyzes preview frames knowing how they are turned: the sensor's orientation, the rotation that
 * makes a frame upright on screen, and whether it is mirrored (front camera).
 */
public abstract class OrientationAwareAnalyzer {
  public int sensorOrientation;
  public int rotation;
  public boolean mirrored;

  public abstract void analyze(PreviewFrame frame);
}
