/*
 * Holds one GltfRenderSession, created on the first getSession call with the given GPU flag.
 * Locking on the holder keeps concurrent first calls from creating two sessions.
 */
package app.components;

import com.facebook.gltf.GltfRenderSession;

public final class GltfSessionHolder {
  private GltfRenderSession session;
  private final boolean useGpu;

  public GltfSessionHolder(boolean useGpu) {
    this.useGpu = useGpu;
  }

  public static GltfRenderSession getSession(GltfSessionHolder self) {
    synchronized (self) {
      if (self.session == null) {
        self.session = new GltfRenderSession(self.useGpu);
      }
      return self.session;
    }
  }
}
