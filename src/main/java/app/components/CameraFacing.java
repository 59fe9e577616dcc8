/*
 * Pairs each facing choice with its Camera1 facing constant.
 */
package app.components;

import android.hardware.Camera;

/**
 * Which camera a camera view opens.
 */
public enum CameraFacing {
  BACK(Camera.CameraInfo.CAMERA_FACING_BACK),
  FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT);

  /**
   * Compared with each camera's info in CameraController.open.
   */
  public final int cameraInfoFacing;

  CameraFacing(int cameraInfoFacing) {
    this.cameraInfoFacing = cameraInfoFacing;
  }
}
