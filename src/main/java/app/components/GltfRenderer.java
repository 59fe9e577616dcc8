/*
 * Draws a glTF scene through a GltfRenderSession and sets up the CameraSetup's camera control from
 * that scene. createSession builds a new GltfSessionHolder and releases any old one first; the
 * native session itself appears only on the first getSession call. applyCamera, run from
 * setViewportSize while ready, pushes the bounding box and field of view into the control and
 * resets the camera distance. onDrawFrame copies the CameraSetup's current orientation into the
 * session and renders at the stored viewport size.
 */
package app.components;

import com.facebook.gltf.GLTFCameraOrientation;
import com.facebook.gltf.GltfRenderSession;
import com.facebook.gltf.Photo3DCameraControl;

public final class GltfRenderer implements SurfaceRenderer {
  public GltfSessionHolder session;
  public boolean ready;
  public boolean useFixedDistance;
  public boolean fitToView;
  public int viewportWidth;
  public int viewportHeight;
  private final CameraSetup sceneHost;
  private final boolean sessionFlag;

  public GltfRenderer(boolean sessionFlag,
      boolean fitToView,
      CameraSetup sceneHost) {
    this.sessionFlag = sessionFlag;
    this.fitToView = fitToView;
    this.sceneHost = sceneHost;
  }

  @Override
  public void setViewportSize(int width, int height) {
    // The viewport is kept at the full surface size.
    // render and the aspect fit both use these values.
    this.viewportWidth = width;
    this.viewportHeight = height;
    
    if (ready) {
      applyCamera(this);
    }
  }

  @Override
  public int getTextureId() {
    return -1;
  }

  public static void applyCamera(GltfRenderer self) {
    // Unless the renderer is ready and has a session, the control is left untouched.
    if (!self.ready || self.session == null) {
      return;
    }
    
    CameraControl control = self.sceneHost.control;
    GltfRenderSession s = GltfSessionHolder.getSession(self.session);
    control.setBoundingBox2(s.getBoundingBox());
    
    // Only Photo3DCameraController gets a field of view; other controls receive just the bounding
    // box and the reset.
    if (control instanceof Photo3DCameraController) {
      Photo3DCameraController g3d = (Photo3DCameraController) control;
      s = GltfSessionHolder.getSession(self.session);
      float hFov = s.getExtrasHFov();
      float vFov = s.getExtrasVFov();
      
      if (self.fitToView) {
        // These are half-angle tangents, and their ratio is the model's aspect. For example, hFov
        // = vFov = π/2 gives 1 and 1, an aspect of 1.
        float targetHFov = (float) Math.tan((double)(hFov / 2.0f));
        float targetVFov = (float) Math.tan((double)(vFov / 2.0f));
        
        // This step is skipped when the vertical tangent is not positive or the height is 0, which
        // would otherwise divide by zero.
        if (targetVFov > 0.0f && self.viewportHeight > 0) {
          float currentAspect = targetHFov / targetVFov;
          float screenAspect = (float) self.viewportWidth / self.viewportHeight;
          
          // On a 2000 × 1000 viewport (aspect 2) that model is narrower, so vFov shrinks to
          // 2·atan(1/2) ≈ 0.93 rad while hFov stays π/2. A wider model shrinks hFov instead, and
          // equal aspects keep both angles.
          if (currentAspect < screenAspect) {
            vFov = (float) Math.atan((double)(targetHFov / screenAspect)) * 2.0f;
          } else if (currentAspect > screenAspect) {
            hFov = (float) Math.atan((double)(targetVFov * screenAspect)) * 2.0f;
          }
        }
      }
      
      Photo3DCameraControl ctrl = Photo3DCameraController.getControl(g3d);
      ctrl.setHVFov(hFov, vFov);
    }
    
    if (!self.useFixedDistance) {
      s = GltfSessionHolder.getSession(self.session);
      control.resetCamera2(s.getCameraZ());
    } else {
      control.resetCamera2(3.0f);
    }
  }

  @Override
  public void createSession() {
    // The previous native session is released before the holder is replaced.
    if (session != null) {
      releaseSession();
    }
    GltfSessionHolder holder = new GltfSessionHolder(sessionFlag);
    session = holder;
  }

  @Override
  public void onDrawFrame(float[] viewMatrix, float[] projMatrix, float[] modelMatrix) {
    if (session == null || !ready) {
      return;
    }
    
    GLTFCameraOrientation orientation = sceneHost.orientation;
    GltfRenderSession s = GltfSessionHolder.getSession(session);
    // Orientation values are doubles narrowed to float. Each frame sets camera position, then
    // field of view, then clipping planes, and then renders.
    s.setCameraPosition(
        (float) orientation.cx, (float) orientation.cy, (float) orientation.cz,
        (float) orientation.tx, (float) orientation.ty, (float) orientation.tz);
    
    s = GltfSessionHolder.getSession(session);
    s.updateFieldOfView((float) orientation.fov);
    
    s = GltfSessionHolder.getSession(session);
    s.setClippingPlanes((float) orientation.near, (float) orientation.far);
    
    s = GltfSessionHolder.getSession(session);
    s.render(viewportWidth, viewportHeight);
  }

  @Override
  public void releaseSession() {
    if (session == null) {
      return;
    }
    GltfRenderSession s = GltfSessionHolder.getSession(session);
    s.release();
    // With the holder cleared, onDrawFrame draws nothing until createSession builds a new one.
    session = null;
  }

  @Override
  public void onZoomDelta(float value) {
  }
}
