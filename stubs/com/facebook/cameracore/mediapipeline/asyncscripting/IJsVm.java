// Stand-in for the maker's camera-effects scripting library (cameracore): the binder interface of
// a JavaScript VM.
package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;

public interface IJsVm extends IInterface {
}
