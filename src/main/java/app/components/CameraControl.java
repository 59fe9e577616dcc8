/*
 * Interface for camera controls that turn pan, pinch, scroll and tilt input into camera state,
 * with yaw, pitch and roll read back. GltfRenderer gives the control the scene's bounding box and
 * then resets the camera.
 */
package app.components;

import com.facebook.gltf.GLTFCameraOrientation;

// Controller of the 3D model camera, driven by pan, pinch, scroll and tilt input.
public interface CameraControl {
  void setUpdateListener(final Asset3DInfoBuilder updateListener);
  void pinchStart2();
  void pinchMove2(
      float prevFirstX,
      float prevFirstY,
      float prevSecondX,
      float prevSecondY,
      float firstX,
      float firstY
  );
  void pinchEnd2();
  void panStart2();
  void panMove2(float dx, float dy);
  void panEnd2(float velocityX, float velocityY);
  /**
   * GltfRenderer passes the session's camera Z here, or 3.0 when a fixed distance is set.
   */
  void resetCamera2(float zDist);
  void update2(GLTFCameraOrientation orientation, double now);
  void scrollUpdate2(float dy);
  void tiltUpdate2(float y, float p, float r);
  void setIsFullscreen2(boolean isFullscreen);
  void setBoundingBox2(final float[] boundingBox);
  float getPitch2();
  float getYaw2();
  float getRoll2();
}
