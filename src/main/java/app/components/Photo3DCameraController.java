/*
 * Forwards every CameraControl call to one native Photo3DCameraControl, created on first use, and
 * times pan and pinch gestures. Start calls record the current Clock time. End calls, when an
 * update listener is set, log the gesture's duration with the listener's built asset info through
 * a GltfPerformanceLogger. Logger and clock are looked up from the ScopedProvider on each use, not
 * cached. GltfRenderer also reaches the native control through getControl to set its field of
 * view.
 */
package app.components;

import android.content.Context;

import com.facebook.gltf.GLTFCameraOrientation;
import com.facebook.gltf.Photo3DCameraControl;

// Camera control backed by the native Photo3DCameraControl.

public final class Photo3DCameraController implements CameraControl {
  private Photo3DCameraControl control;
  /**
   * Built from the Context's service locator; each logger and clock lookup goes through it.
   */
  public ScopedProvider provider;
  /**
   * Clock time at the last panStart2. panEnd2 subtracts it, so panStart2 must come first for the
   * duration to mean anything.
   */
  private long panStartTime;
  /**
   * Null until setUpdateListener is called. While it is null, gesture ends are not logged.
   */
  private Asset3DInfoBuilder updateListener;
  private long pinchStartTime;

  public Photo3DCameraController(Context context) {
    this.provider = new ScopedProvider(
        2,
        ServiceLocator.get(context)
    );
  }

  /**
   * Lazily creates the native camera control.
   */
  public static Photo3DCameraControl getControl(Photo3DCameraController self) {
    // Locking on the instance keeps two threads from creating two native controls on first use.
    synchronized (self) {
      if (self.control == null) {
        self.control = new Photo3DCameraControl();
      }
      return self.control;
    }
  }

  @Override
  public void setIsFullscreen2(boolean isFullscreen) {
    Photo3DCameraControl c = getControl(this);
    c.setIsFullscreen(isFullscreen);
  }

  @Override
  public void setBoundingBox2(final float[] boundingBox) {
    Photo3DCameraControl c = getControl(this);
    c.setBoundingBox(boundingBox);
  }

  @Override
  public void resetCamera2(float reset) {
    Photo3DCameraControl c = getControl(this);
    c.resetCamera();
  }

  @Override
  public void update2(GLTFCameraOrientation cam, double now) {
    Photo3DCameraControl c = getControl(this);
    c.update(cam, now);
  }

  @Override
  public void tiltUpdate2(float velocityX, float velocityY, float velocityZ) {
    Photo3DCameraControl c = getControl(this);
    c.tiltUpdate(velocityX, velocityY, velocityZ);
  }

  @Override
  public void scrollUpdate2(float scaleFactor) {
    Photo3DCameraControl c = getControl(this);
    c.scrollUpdate(scaleFactor);
  }

  @Override
  public void panEnd2(float velocityX, float velocityY) {
    Photo3DCameraControl c = getControl(this);
    c.panEnd(velocityX, velocityY);
    if (this.updateListener != null) {
      Asset3DInfoBuilder info = this.updateListener;
      GltfPerformanceLogger l =
          (GltfPerformanceLogger) ServiceLocator.resolve(0, 49348, this.provider);
      Clock clock = (Clock) ServiceLocator.resolve(1, 33585, this.provider);
      // The duration is now minus panStartTime; a start at 1000 and an end at 1350 logs 350 in the
      // clock's units.
      l.logTouchPanEnd(info.build(), clock.now() - this.panStartTime);
    }
  }

  @Override
  public void panMove2(float velocityX, float velocityY) {
    Photo3DCameraControl c = getControl(this);
    c.panMove(velocityX, velocityY);
  }

  @Override
  public void panStart2() {
    Photo3DCameraControl c = getControl(this);
    c.panStart();
    Clock clock = (Clock) ServiceLocator.resolve(1, 33585, this.provider);
    this.panStartTime = clock.now();
  }

  @Override
  public void pinchEnd2() {
    Photo3DCameraControl c = getControl(this);
    c.pinchEnd();
    if (this.updateListener != null) {
      Asset3DInfoBuilder info = this.updateListener;
      GltfPerformanceLogger l =
          (GltfPerformanceLogger) ServiceLocator.resolve(0, 49348, this.provider);
      Clock clock = (Clock) ServiceLocator.resolve(1, 33585, this.provider);
      l.logTouchPinchEnd(info.build(), clock.now() - this.pinchStartTime);
    }
  }

  @Override
  public void pinchMove2(
      float x1, float y1, float x2, float y2,
      float scaleFactor, float velocityX) {
    Photo3DCameraControl c = getControl(this);
    // Arguments pass through in the same order; only the parameter names differ from the
    // interface.
    c.pinchMove(x1, y1, x2, y2, scaleFactor, velocityX);
  }

  @Override
  public void pinchStart2() {
    Photo3DCameraControl c = getControl(this);
    c.pinchStart();
    Clock clock = (Clock) ServiceLocator.resolve(1, 33585, this.provider);
    this.pinchStartTime = clock.now();
  }

  @Override
  public void setUpdateListener(final Asset3DInfoBuilder infoBuilder) {
    // Passing null turns off end-of-gesture logging.
    this.updateListener = infoBuilder;
  }

  @Override
  public float getYaw2() {
      Photo3DCameraControl c = getControl(this);
      return c.getYaw();
  }

  @Override
  public float getRoll2() {
      Photo3DCameraControl c = getControl(this);
      return c.getRoll();
  }

  @Override
  public float getPitch2() {
      Photo3DCameraControl c = getControl(this);
      return c.getPitch();
  }
}
