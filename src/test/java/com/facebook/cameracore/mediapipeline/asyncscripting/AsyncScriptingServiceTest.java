/*
 * Drives the async scripting service's binder stub directly with Parcels, without binding a
 * service. One test sends transaction 1 carrying a client binder. It expects back a JsVm that is
 * initialised and holds that client. The other test checks that a descriptor query is answered
 * with the interface name.
 */
package com.facebook.cameracore.mediapipeline.asyncscripting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.components.AsyncScriptingHost;

@RunWith(RobolectricTestRunner.class)
public class AsyncScriptingServiceTest {
    /**
     * Interface token written ahead of the arguments in the data parcel, and the exact string the
     * descriptor query has to answer.
     */
    private static final String DESCRIPTOR = "com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService";

    @Test
    public void createVmTransactionAnswersAnInitializedVmForTheClient() throws Exception {
        AsyncScriptingService$2 service = new AsyncScriptingService$2(new AsyncScriptingHost());
        Binder client = new Binder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(client);
        // Rewinds the parcel so the stub reads from the token onward; otherwise reading would
        // start past the written data.
        data.setDataPosition(0);
        assertTrue(service.onTransact(1, data, reply, 0));
        reply.setDataPosition(0);
        // Reads the status header that precedes results and throws if the service replied with an
        // exception; it has to come before readStrongBinder.
        reply.readException();
        IBinder vm = reply.readStrongBinder();
        assertTrue(((JsVm) vm).initialized);
        assertSame(client, ((JsVm) vm).client.asBinder());
    }

    @Test
    public void interfaceTransactionAnswersTheDescriptor() throws Exception {
        Parcel reply = Parcel.obtain();
        // With an empty data parcel the reply carries only the descriptor string, with no status
        // header, so it is read directly as a string.
        assertTrue(new AsyncScriptingService$2().onTransact(1598968902, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
