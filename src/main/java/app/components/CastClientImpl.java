/*
 * Client for the remote Cast service bound to one CastDevice. It tracks connection and application
 * state and owns the per-namespace message callbacks and the pending launch, stop and request
 * result sinks. onPostInit sets the ready flags when the service answers, and isReady gates later
 * service calls on appReady plus a serviceListener whose reference holds a client. failLaunch,
 * failStopCallback and failPendingRequest each complete a sink under their own lock and then clear
 * it, so these paths deliver at most one result per sink. disconnect detaches serviceListener,
 * resets state, clears callbacks, notifies the service and then disconnects the base.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.zzae;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzcv;
import com.google.android.gms.internal.cast.zzdf;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CastClientImpl extends ServiceClientBase {
  public static final CastLogger LOG = new CastLogger("CastClientImpl");
  /**
   * Guards launchCallback; because it is static, it is shared by every instance.
   */
  public static final Object applicationLock = new Object();
  /**
   * Guards stopCallback; because it is static, it is shared by every instance.
   */
  public static final Object stopLock = new Object();
  public final CastEventListener castListener;
  public final CastDevice castDevice;
  /**
   * Maps a namespace to its CastMessageListener; each read and write in this code synchronizes on
   * the map itself.
   */
  public final Map messageCallbacks;
  public final long requestTimeout;
  public final Bundle extras;
  public final AtomicLong requestIdCounter;
  /**
   * Maps a request id to its result sink. Keys must be boxed Long values, because
   * failPendingRequest removes entries by a long.
   */
  public final Map pendingRequests;
  public String applicationId;
  public boolean initialized;
  public boolean connectionReady;
  public double volume;
  public boolean mute;
  /**
   * Set by onPostInit on status 0 or 1001 and cleared by resetState; it is the first condition
   * checked by isReady.
   */
  private boolean appReady;
  public String statusText;
  public String sessionId;
  public int lastStatusCode;
  public int lastErrorCode;
  public ApplicationMetadata applicationMetadata;
  /**
   * Its A01 reference holds the attached client. disconnect clears it with getAndSet, and isReady
   * requires that reference to be non-null.
   */
  public zzcv serviceListener;
  public PendingResultSink stopCallback;
  public PendingResultSink launchCallback;
  public zzae applicationStatus;
  /**
   * Filled only for status 1001 and handed out once by consumeExtras.
   */
  private Bundle pendingExtras;


  public CastClientImpl(Context context, Looper looper, ServiceSettings settings,
                        CastDevice device, long requestTimeout, CastEventListener castListener, Bundle extras, ConnectionCallback connectionCallbacks,
                        ConnectionFailedCallback connectionFailedListener) {
    super(context, looper, 10, settings, connectionCallbacks, connectionFailedListener);
    this.castDevice = device;
    this.castListener = castListener;
    this.requestTimeout = requestTimeout;
    this.extras = extras;
    this.messageCallbacks = new HashMap();
    this.requestIdCounter = new AtomicLong(0L);
    this.pendingRequests = new HashMap();
    // Starts every cached status field cleared: both codes at -1, volume 0.0, mute false, and no
    // metadata, session or application status.
    resetState(this);
    checkDeviceCapabilities();
  }

  @Override
  public final int getMinApkVersion() {
    return 12800000;
  }

  private final void clearMessageCallbacks() {
    LOG.logDebug("removing all MessageReceivedCallbacks");
    synchronized (messageCallbacks) {
      messageCallbacks.clear();
    }
  }

  private final void checkDeviceCapabilities() {
    int capabilities = castDevice.A01;
  }

  @Override
  public final void onPostInit(int statusCode, IBinder binder, Bundle bundle, int connectionId) {
    LOG.logDebug("in onPostInitHandler; statusCode=%d", statusCode);
    // Status 1001 counts as success: the flags are set here, and the status is rewritten to 0
    // below so the base class sees a normal connect. Any other non-zero code clears only appReady
    // and leaves initialized and connectionReady as they were.
    if (statusCode == 0 || statusCode == 1001) {
      this.appReady = true;
      this.initialized = true;
      this.connectionReady = true;
    } else {
      this.appReady = false;
    }
    if (statusCode == 1001) {
      // The next consumeExtras call returns this bundle instead of the base extras.
      this.pendingExtras = new Bundle();
      this.pendingExtras.putBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING", true);
      statusCode = 0;
    }
    super.onPostInit(statusCode, binder, bundle, connectionId);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    super.onConnectionFailed(result);
    // Callbacks are dropped only after the base class has handled the failure.
    this.clearMessageCallbacks();
  }

  /**
   * Takes the client as an argument so disconnect can reset whichever instance the listener held.
   * It does not touch initialized, connectionReady, applicationId or statusText.
   */
  public static final void resetState(CastClientImpl client) {
    client.appReady = false;
    client.lastStatusCode = -1;
    client.lastErrorCode = -1;
    client.applicationMetadata = null;
    client.sessionId = null;
    client.volume = 0.0;
    client.checkDeviceCapabilities();
    client.mute = false;
    client.applicationStatus = null;
  }

  /**
   * Completes the pending launch with the given status and no metadata or session, then clears it
   * so a later failure cannot deliver a second result.
   */
  public final void failLaunch(int statusCode) {
    synchronized (CastClientImpl.applicationLock) {
      PendingResultSink callback = launchCallback;
      if (callback != null) {
        callback.setResult(new CastStatusResult(new Status(statusCode), null, null));
        launchCallback = null;
      }
    }
  }

  public static final void failStopCallback(CastClientImpl client, int statusCode) {
    synchronized (CastClientImpl.stopLock) {
      if (client.stopCallback != null) {
        client.stopCallback.setResult(new Status(statusCode));
        client.stopCallback = null;
      }
    }
  }

  public static final void failPendingRequest(CastClientImpl client, long cur, int statusCode) {
    PendingResultSink pendingRequest = null;
    synchronized (client.pendingRequests) {
      // Removing inside the lock means only one caller can obtain the sink, and setResult then
      // runs without holding the map's monitor.
      pendingRequest = (PendingResultSink) client.pendingRequests.remove(cur);
    }

    if (pendingRequest != null) {
      pendingRequest.setResult(new Status(statusCode));
    }
  }

  public static final boolean isReady(CastClientImpl client) {
    // All three conditions must hold. After disconnect serviceListener is null, so this returns
    // false.
    return client.appReady && client.serviceListener != null && client.serviceListener.A01.get()
            != null;
  }

  public static final void setLaunchCallback(CastClientImpl client, PendingResultSink launchCallback) {
    synchronized (applicationLock) {
      // A new launch supersedes the old one: the old sink receives status 2002 before it is
      // replaced.
      if (client.launchCallback != null) {
        client.launchCallback.setResult(new CastStatusResult(new Status(2002), null, null));
      }
      client.launchCallback = launchCallback;
    }
  }

  @Override
  public final Bundle consumeExtras() {
    // The pending extras are one-shot and cleared on read, so the next call falls back to
    // super.consumeExtras.
    Bundle trulyExtras = this.pendingExtras;
    if (trulyExtras != null) {
      this.pendingExtras = null;
      return trulyExtras;
    } else {
      return super.consumeExtras();
    }
  }

  @Override
  public final void disconnect() {
    LOG.logDebug("disconnect(); ServiceListener=%s, isConnected=%b",
            this.serviceListener,
            this.isConnected());
    zzcv listener = this.serviceListener;
    CastClientImpl disposed = null;
    // Clearing the field before anything else means a second disconnect finds null and
    // short-circuits.
    this.serviceListener = null;
    if (listener != null) {
      // getAndSet detaches atomically: if two paths race, only the one that receives the non-null
      // client runs the teardown.
      CastClientImpl previous = (CastClientImpl) listener.A01.getAndSet((CastClientImpl) null);
      if (previous != null) {
        resetState(previous);
        disposed = previous;
      }

      if (disposed != null) {
        this.clearMessageCallbacks();

        try {
          // Keeps the RemoteException handler below valid for the compiler.
          if (false) {
            throw (RemoteException) null;
          }
          ((zzdf) this.getService()).Aj9();
        } catch (RemoteException | IllegalStateException e) {
          LOG.logInfo("Error while disconnecting the controller interface: %s", e.getMessage());
        } finally {
          super.disconnect();
        }
        return;
      }
    }
    // Reached when there was no listener or it held no client; the base disconnect is not called
    // on this path.
    LOG.logDebug("already disposed, so short-circuiting");
  }

  public final void unregisterNamespace(String namespace) {
    if (TextUtils.isEmpty(namespace)) {
      throw new IllegalArgumentException("Channel namespace cannot be null or empty");
    } else {
      CastMessageListener removed;
      synchronized (messageCallbacks) {
        removed = (CastMessageListener) messageCallbacks.remove(namespace);
      }
      // A namespace that was never registered returns here without contacting the service.
      if (removed == null) {
        return;
      }

      try {
        ((zzdf) getService()).Cu6(namespace);
      } catch (IllegalStateException e) {
        LOG.logInfo("Error unregistering namespace (%s): %s", namespace, e.getMessage());
      }
    }
  }
}
