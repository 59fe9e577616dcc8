/*
 * Hands out JsVm instances to clients over Binder. onTransact reads a scripting client binder for
 * transaction 1, turning it into the local object or a proxy, and passes it to createVm. createVm
 * runs a CreateVmCallable on the host's handler thread, blocks for its result, then calls init.
 * The VM's binder, or null on failure, goes back in the reply. The host must be set, through the
 * one-argument constructor, before any createVm call.
 */
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.FutureTask;

import app.components.AsyncScriptingHost;
import app.components.CreateVmCallable;
import app.components.ErrorLogger;

public final class AsyncScriptingService$2 extends Binder implements IAsyncScriptingService {
    public AsyncScriptingHost host;

    /**
     * Any exception is logged and turns into a null result, never reaching the caller; this
     * includes interruption, failure in the callable or init, and a null host.
     */
    @Override public final IJsVm createVm(IScriptingClient scriptingClient) {
        try {
            AsyncScriptingHost scriptingHost = host;
            FutureTask futureTask = new FutureTask(new CreateVmCallable(scriptingClient));
            // The VM is created on the host's handler thread; wait for it here.
            scriptingHost.handler.post(futureTask);
            JsVm jsVm = (JsVm) futureTask.get();
            // init runs on the calling binder thread, after the handler thread has built the VM.
            jsVm.init();
            return jsVm;
        } catch (Exception e) {
            ErrorLogger.logError(AsyncScriptingHost.class, "createVm failed", e);
            return null;
        }
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // Rejects data written for a different interface before any binder is read.
                data.enforceInterface("com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
                IScriptingClient scriptingClient;
                IBinder scripting_client_binder = data.readStrongBinder();
                if (scripting_client_binder == null) {
                    scriptingClient = null;
                } else {
                    // A client in the same process is used directly; any other client is wrapped
                    // in a proxy.
                    IInterface i = scripting_client_binder.queryLocalInterface(
                            "com.facebook.cameracore.mediapipeline.asyncscripting.IScriptingClient");
                    if (i != null && (i instanceof IScriptingClient)) {
                        scriptingClient = (IScriptingClient) i;
                    } else {
                        scriptingClient = new com.facebook.cameracore.mediapipeline.asyncscripting.IScriptingClient$Stub$Proxy(
                                scripting_client_binder);
                    }
                }
                IJsVm jsVm = createVm(scriptingClient);
                reply.writeNoException();
                // The status goes first so the reading side can check it before the binder, and a
                // null VM is sent as a null binder.
                reply.writeStrongBinder(jsVm != null ? jsVm.asBinder() : null);
                return true;
            // Answers with the same descriptor string that transaction 1 enforces.
            case 1598968902:
                reply.writeString("com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public AsyncScriptingService$2(AsyncScriptingHost host) {
        // this() attaches the interface before the host is stored.
        this();
        this.host = host;
    }

    public AsyncScriptingService$2() {
        attachInterface(this, "com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
