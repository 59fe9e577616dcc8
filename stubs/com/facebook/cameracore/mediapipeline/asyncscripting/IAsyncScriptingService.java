// Stand-in for the maker's camera-effects scripting library (cameracore): the binder interface of
// its scripting service, which makes a JavaScript VM for a scripting client.
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;

public interface IAsyncScriptingService extends IInterface {
    IJsVm createVm(IScriptingClient scriptingClient);
}
