/*
 * Implements every CameraControl method with an empty body, so input, reset, bounding box and
 * listener calls change nothing.
 */
package app.components;

import com.facebook.gltf.GLTFCameraOrientation;

// Camera control which does nothing.
public final class NoOpCameraControl implements CameraControl {
  @Override
  public void pinchStart2() {}

  @Override
  public void pinchMove2(
      float prevFirstX, float prevFirstY,
      float prevSecondX, float prevSecondY,
      float firstX, float firstY) {}

  @Override
  public void pinchEnd2() {}

  @Override
  public void panStart2() {}

  @Override
  public void panMove2(float velocityX, float velocityY) {}

  @Override
  public void panEnd2(float velocityX, float velocityY) {}

  @Override
  public void resetCamera2(float initialZDistance) {}

  /**
   * The given orientation is left exactly as passed in.
   */
  @Override
  public void update2(GLTFCameraOrientation cam, double now) {}

  @Override
  public void scrollUpdate2(float dy) {}

  @Override
  public void tiltUpdate2(float y, float p, float r) {}

  @Override
  public void setIsFullscreen2(boolean isFullscreen) {}

  /**
   * All three angle getters return 0, whatever input came before.
   */
  @Override
  public float getYaw2() {
    return 0f;
  }

  @Override
  public float getRoll2() {
    return 0f;
  }

  @Override
  public float getPitch2() {
    return 0f;
  }

  @Override
  public void setBoundingBox2(final float[] boundingBox) {
  }

  @Override
  public void setUpdateListener(final Asset3DInfoBuilder updateListener) {
  }
}
