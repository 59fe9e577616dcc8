/*
 * Pairs a CastDevice with its CastEventListener and null-checks both before storing them;
 * createClient passes it on to ClientConfig.
 */
package app.components;

import com.google.android.gms.cast.CastDevice;

public final class ClientSettings {
  public CastDevice castDevice;
  public CastEventListener listener;

  public ClientSettings(CastDevice device, CastEventListener listener) {
    Checks.checkNotNull(device, "CastDevice parameter cannot be null");
    Checks.checkNotNull(listener, "CastListener parameter cannot be null");
    this.castDevice = device;
    this.listener = listener;
  }
}
