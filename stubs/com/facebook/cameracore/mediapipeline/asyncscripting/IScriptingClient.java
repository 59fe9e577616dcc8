// Stand-in for the maker's camera-effects scripting library (cameracore): the binder interface of
// a client that a JavaScript VM scripts for.
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;

public interface IScriptingClient extends IInterface {
}
