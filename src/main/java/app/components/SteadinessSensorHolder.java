/*
 * State shared with SteadinessSensorListener: three smoothed axis values, the last steady flag, a
 * sensor manager and a weak owner reference. The listener is built with this holder.
 */
package app.components;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

public final class SteadinessSensorHolder {
    public final float[] mValues;
    public final SensorEventListener mListener;
    public SensorManager mSensorManager;
    public boolean mSteady;
    public WeakReference mOwnerRef;

    public SteadinessSensorHolder() {
        this.mValues = new float[3];
        this.mListener = new SteadinessSensorListener(this);
    }
}
