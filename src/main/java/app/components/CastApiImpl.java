/*
 * Implements CastOperations by looking up the connection's CastClientImpl through
 * CastStatics.defaultOptions. It then either calls that client's service directly or queues a
 * command object with connection.execute. Launch, message and status requests return the
 * PendingCall that execute gives back. Namespace, volume and stop calls run at once and turn a
 * RemoteException into an IOException with the message "service error". Volume, stop and
 * namespace-registration calls reach the service only when CastClientImpl.isReady holds; otherwise
 * they return quietly.
 */
package app.components;

import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.internal.cast.zzdf;

import java.io.IOException;

public final class CastApiImpl implements CastOperations {
  @Override
  public final double getVolume(ApiClient connection) {
    // checkConnected is called before the read. The value returned is the cached volume field that
    // CastClientImpl last stored, which resetState sets to 0.0, not a fresh service query.
    CastClientImpl client = (CastClientImpl) connection.getClient(CastStatics.defaultOptions);
    client.checkConnected();
    return client.volume;
  }

  @Override
  public final PendingCall launchApplication(ApiClient connection, String applicationId, String relaunchIfRunning) {
    // The third argument becomes LaunchCommand.sessionId, which CastCommand.executeOn later passes
    // to Ctg.
    return connection.execute(new LaunchCommand(connection, applicationId, relaunchIfRunning));
  }

  @Override
  public final PendingCall launchWithRelaunch(ApiClient connection, String applicationId, boolean relaunchIfRunning) {
    // Unlike launchApplication, the flag travels inside a LaunchOptions object, so a
    // LaunchOptionsCommand is queued instead of a LaunchCommand.
    LaunchOptions options = new LaunchOptions();
    options.A01 = relaunchIfRunning;
    return connection.execute(new LaunchOptionsCommand(connection, applicationId, options));
  }

  @Override
  public final void removeNamespace(ApiClient connection, String namespace) throws IOException {
    try {
      // Keeps the RemoteException handler below valid for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      ((CastClientImpl) connection.getClient(CastStatics.defaultOptions)).unregisterNamespace(namespace);
    } catch (RemoteException e) {
      throw new IOException("service error");
    }
  }

  @Override
  public final void stopSession(ApiClient connection) throws IOException {
    try {
      // Keeps the RemoteException handler below valid for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      CastClientImpl client = (CastClientImpl) connection.getClient(CastStatics.defaultOptions);
      zzdf service = (zzdf) client.getService();
      // When the client is not ready, the method returns without calling CUS and without reporting
      // any error.
      if (CastClientImpl.isReady(client)) {
        service.CUS();
        return;
      }
    } catch (RemoteException e) {
      throw new IOException("service error");
    }
  }

  @Override
  public final PendingCall sendMessage(ApiClient connection, String namespace, String message) {
    return connection.execute(new SendMessageCommand(connection, namespace, message));
  }

  @Override
  public final void registerNamespace(ApiClient connection, String namespace, CastMessageListener callback) throws IOException {
    try {
      // Keeps the RemoteException handler below valid for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      CastClientImpl client = (CastClientImpl) connection.getClient(CastStatics.defaultOptions);
      // Validation runs first, then any existing listener for the namespace is removed and
      // unregistered, so at most one listener per namespace is ever stored.
      Namespaces.validate(namespace);
      client.unregisterNamespace(namespace);
      // A null callback leaves the namespace unregistered, so passing null acts as a removal.
      if (callback != null) {
        // This is the same monitor that MessageDispatcher, clearMessageCallbacks and
        // unregisterNamespace lock on.
        synchronized (client.messageCallbacks) {
          client.messageCallbacks.put(namespace, callback);
        }
        zzdf service = (zzdf) client.getService();
        // The callback stays stored even when the client is not ready; only the Cu5 service call
        // is skipped.
        if (CastClientImpl.isReady(client)) {
          service.Cu5(namespace);
        }
      }
    } catch (RemoteException e) {
      throw new IOException("service error");
    }
  }

  @Override
  public final void setVolume(ApiClient connection, double volume) throws IOException {
    try {
      // Keeps the RemoteException handler below valid for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      CastClientImpl client = (CastClientImpl) connection.getClient(CastStatics.defaultOptions);
      // Only NaN and infinite values are rejected here, and the IllegalArgumentException escapes
      // the RemoteException handler; any finite value is passed on.
      if (Double.isInfinite(volume) || Double.isNaN(volume)) {
        throw new IllegalArgumentException(new StringBuilder(41).append("Volume cannot be ").append(volume).toString());
      }
      zzdf service = (zzdf) client.getService();
      if (CastClientImpl.isReady(client)) {
        // The requested volume is sent together with the cached volume and mute values.
        service.CtN(volume, client.volume, client.mute);
      }
    } catch (RemoteException e) {
      throw new IOException("service error");
    }
  }

  @Override
  public final PendingCall requestStatus(ApiClient connection, String sessionId) {
    return connection.execute(new SessionCommand(connection, sessionId));
  }
}
