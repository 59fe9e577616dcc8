// Stand-in for the maker's native JavaScript engine (cameracore's JsVm): a VM for one scripting
// client, local to the process, that runs no script.
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.Binder;
import android.os.IBinder;

public class JsVm extends Binder implements IJsVm {
    public final IScriptingClient client;
    public boolean initialized;

    public JsVm(IScriptingClient client) {
        this.client = client;
        attachInterface(this, "com.facebook.cameracore.mediapipeline.asyncscripting.IJsVm");
    }

    public void init() {
        this.initialized = true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
