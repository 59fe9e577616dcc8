/*
 * Copies the device and listener out of ClientSettings into the options object that createClient
 * registers with CastApi.API.
 */
package app.components;

import com.google.android.gms.cast.CastDevice;

public final class ClientConfig implements ApiClientOptions {
  public final CastDevice device;
  public final CastEventListener castListener;

  public ClientConfig(ClientSettings settings) {
    device = settings.castDevice;
    castListener = settings.listener;
  }
}
