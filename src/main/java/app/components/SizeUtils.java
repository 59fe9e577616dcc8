package app.components;

/**
 * Aspect ratio helpers of the camera's size choice; orientation is ignored (long side over short).
 */
public final class SizeUtils {
  private SizeUtils() {
  }

  public static double aspectRatio(int width, int height) {
    int min = Math.min(width, height);
    return min == 0 ? 0 : (double) Math.max(width, height) / min;
  }

  /**
   * The part of size that shows target's aspect ratio (size cropped on its long or short side),
   * or null when size already has target's ratio within tolerance.
   */
  public static Size matchingSize(Size size, Size target, float tolerance) {
    double ratio = aspectRatio(size.width, size.height);
    double targetRatio = aspectRatio(target.width, target.height);
    if (targetRatio == 0 || Math.abs(ratio - targetRatio) <= tolerance) {
      return null;
    }
    int longSide = Math.max(size.width, size.height);
    int shortSide = Math.min(size.width, size.height);
    if (ratio > targetRatio) {
      return new Size((int) (shortSide * targetRatio), shortSide);
    }
    return new Size(longSide, (int) (longSide / targetRatio));
  }
}
