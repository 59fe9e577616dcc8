/*
 * Forwards every CameraControl call to one native TurntableCameraControl, created on first use,
 * and times pan and pinch gestures. Start calls store the current Clock time. End calls, when an
 * update listener is set, log the elapsed time and the listener's built asset info through a
 * GltfPerformanceLogger. Both logger and clock are resolved from the ScopedProvider on each call.
 * Because getControl is private and GltfRenderer only sets a field of view on
 * Photo3DCameraController, this control gets just the bounding box and the reset from the
 * renderer.
 */
package app.components;

import android.content.Context;

import com.facebook.gltf.GLTFCameraOrientation;
import com.facebook.gltf.TurntableCameraControl;

// Camera control backed by the native TurntableCameraControl.

public final class TurntableCameraController implements CameraControl {

  private TurntableCameraControl control;
  /**
   * Built from the Context's service locator; the logger and clock are looked up in it each time.
   */
  public ScopedProvider provider;
  /**
   * Set by panStart2 and read by panEnd2, so a pan must start before it ends for the logged
   * duration to mean anything.
   */
  private long panStartTime;
  /**
   * Null until setUpdateListener is called. While it is null, pan and pinch ends are forwarded but
   * not logged.
   */
  private Asset3DInfoBuilder updateListener;
  private long pinchStartTime;

  public TurntableCameraController(Context context) {
    provider = new ScopedProvider(
        2,
        ServiceLocator.get(context)
    );
  }

  /**
   * Lazily creates the native camera control.
   */
  private synchronized TurntableCameraControl getControl() {
    // The method is synchronized, so concurrent first calls still create only one native control.
    if (control == null) {
      control = new TurntableCameraControl();
    }
    return control;
  }

  @Override
  public void setIsFullscreen2(boolean isFullscreen) {
    TurntableCameraControl c = getControl();
    c.setIsFullscreen(isFullscreen);
  }

  @Override
  public void setBoundingBox2(final float[] boundingBox) {
    TurntableCameraControl c = getControl();
    c.setBoundingBox(boundingBox);
  }

  @Override
  public void resetCamera2(float reset) {
    TurntableCameraControl c = getControl();
    c.resetCamera();
  }

  @Override
  public void update2(GLTFCameraOrientation cam, double now) {
    TurntableCameraControl c = getControl();
    c.update(cam, now);
  }

  @Override
  public void tiltUpdate2(float velocityX, float velocityY, float velocityZ) {
    TurntableCameraControl c = getControl();
    c.tiltUpdate(velocityX, velocityY, velocityZ);
  }

  @Override
  public void scrollUpdate2(float scaleFactor) {
    TurntableCameraControl c = getControl();
    c.scrollUpdate(scaleFactor);
  }

  @Override
  public void panEnd2(float velocityX, float velocityY) {
    TurntableCameraControl c = getControl();
    c.panEnd(velocityX, velocityY);
    if (updateListener != null) {
      GltfPerformanceLogger l =
          (GltfPerformanceLogger) ServiceLocator.resolve(0, 49348, provider);
      // The elapsed time is end minus start; a pan that started at 500 and ended at 800 logs 300
      // in the clock's units.
      l.logTouchPanEnd(
          updateListener.build(),
          ((Clock) ServiceLocator.resolve(
              1, 33585, provider
          )).now() - panStartTime
      );
    }
  }

  @Override
  public void panMove2(float velocityX, float velocityY) {
    TurntableCameraControl c = getControl();
    c.panMove(velocityX, velocityY);
  }

  @Override
  public void panStart2() {
    TurntableCameraControl c = getControl();
    c.panStart();
    // The start time is taken after the native panStart call.
    panStartTime = ((Clock) ServiceLocator.resolve(
        1, 33585,
        provider
    )).now();
  }

  @Override
  public void pinchEnd2() {
    TurntableCameraControl c = getControl();
    c.pinchEnd();
    if (updateListener != null) {
      Asset3DInfoBuilder info = updateListener;
      GltfPerformanceLogger l =
          (GltfPerformanceLogger) ServiceLocator.resolve(0, 49348, provider);
      Clock clock = (Clock) ServiceLocator.resolve(1, 33585, provider);
      l.logTouchPinchEnd(info.build(), clock.now() - pinchStartTime);
    }
  }

  @Override
  public void pinchMove2(
      float x1, float y1, float x2, float y2,
      float scaleFactor, float velocityX) {
    TurntableCameraControl c = getControl();
    // Arguments pass through unchanged and in the same order.
    c.pinchMove(x1, y1, x2, y2, scaleFactor, velocityX);
  }

  @Override
  public void pinchStart2() {
    TurntableCameraControl c = getControl();
    c.pinchStart();
    pinchStartTime = ((Clock) ServiceLocator.resolve(
        1, 33585, provider
    )).now();
  }

  @Override
  public void setUpdateListener(final Asset3DInfoBuilder infoBuilder) {
    // Passing null turns off end-of-gesture logging.
    updateListener = infoBuilder;
  }

  @Override
  public float getYaw2() {
      TurntableCameraControl c = getControl();
      return c.getYaw();
  }

  @Override
  public float getRoll2() {
      TurntableCameraControl c = getControl();
      return c.getRoll();
  }

  @Override
  public float getPitch2() {
      TurntableCameraControl c = getControl();
      return c.getPitch();
  }
}
