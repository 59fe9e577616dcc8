// Stand-in for the maker's camera-effects scripting library (cameracore): the proxy of a scripting
// client in another process, over its binder.
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IBinder;

public class IScriptingClient$Stub$Proxy implements IScriptingClient {
    private final IBinder remote;

    public IScriptingClient$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
