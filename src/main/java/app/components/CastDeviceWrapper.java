/*
 * Wraps a CastDevice and answers questions about its id, model and capabilities. A
 * LocalDeviceWrapper instead reports its own name for both id and model and is treated as having
 * every capability. For real devices, createClient builds an ApiClient with CastApi.API and a
 * ClientConfig, registers both listeners after null checks, and returns a CastClientHandle; local
 * wrappers get a LocalClientHandle. Devices whose A02 starts with "__cast_nearby__" are reported
 * as non-Cast, and that prefix is cut from their id.
 */
package app.components;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

public class CastDeviceWrapper {
  private final CastDevice device;

  public CastDeviceWrapper(CastDevice device) {
    this.device = device;
  }

  public final CastClientHandle createClient( Context context, CastEventListener listener, ConnectionCallback callbacks, ConnectionFailedCallback connectionFailedListener) {
    if (!(this instanceof LocalDeviceWrapper)) {
      CastDevice castDevice = device;
      // ClientSettings null-checks the device and the listener before the builder is created.
      ClientSettings settings = new ClientSettings(castDevice, listener);
      ApiClientBuilder builder = new ApiClientBuilder(context);
      builder.addApi(CastApi.API, new ClientConfig(settings));
      Checks.checkNotNull(callbacks, "Listener must not be null");
      builder.connectionCallbacks.add(callbacks);
      Checks.checkNotNull(connectionFailedListener, "Listener must not be null");
      builder.connectionFailedListeners.add(connectionFailedListener);

      ApiClient connection = builder.build();
      return new CastClientHandle(connection);
    } else {
      // A local client receives only the context and the connection callbacks; the event and
      // failure listeners are not used.
      return new LocalClientHandle(context, callbacks);
    }
  }

  public final String getDeviceId() {
    if (!(this instanceof LocalDeviceWrapper)) {
      String deviceId = device.A02;
      // Example: "__cast_nearby__:abc" becomes "abc"; any other id is returned unchanged.
      if (deviceId.startsWith("__cast_nearby__")) {
        // Drops the prefix together with the character that follows it.
        deviceId = deviceId.substring(16);
      }
      return deviceId;
    } else {
      return ((LocalDeviceWrapper) this).name;
    }
  }

  public final String getModelName() {
    if (!(this instanceof LocalDeviceWrapper)) {
      return device.A03;
    } else {
      return ((LocalDeviceWrapper) this).name;
    }
  }

  public final boolean isCastDevice() {
    if (!(this instanceof LocalDeviceWrapper)) {
      return !device.A02.startsWith("__cast_nearby__");
    } else {
      return true;
    }
  }

  public final boolean hasCapability(int capability) {
    if (!(this instanceof LocalDeviceWrapper)) {
      // True only when every bit of capability is set. With A01 = 5 (binary 101), capability 4
      // gives true and 6 gives false, and capability 0 always gives true.
      return (device.A01 & capability) == capability;
    } else {
      return true;
    }
  }
}
