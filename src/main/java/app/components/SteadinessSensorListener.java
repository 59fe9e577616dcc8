/*
 * Turns sensor readings into a steady or unsteady signal for the capture view. Each reading
 * updates the holder's smoothed values and scores how far the reading strays from them. A change
 * in the resulting flag reaches the view only through the owner reference's presenter, and only
 * while the capture state is HOLDING_STEADY.
 */
package app.components;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.smartcapture.docauth.CaptureState;

import java.lang.ref.WeakReference;

public final class SteadinessSensorListener implements SensorEventListener {
    public final SteadinessSensorHolder mHolder;

    public SteadinessSensorListener(final SteadinessSensorHolder mHolder) {
        this.mHolder = mHolder;
    }

    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    public final void onSensorChanged(final SensorEvent sensorEvent) {
        // Low-pass filter the readings; small total deviation means the device is steady
        float n = 0.0f;
        for (int i = 0; i < this.mHolder.mValues.length; ++i) {
            // Each axis keeps 80% of its old smoothed value and adds about 20% of the new reading.
            // The score sums the absolute gaps between the reading and the updated value. Smoothed
            // 0 and a reading of 1 on one axis give 0.2, a gap of 0.8, and so not steady because
            // 0.8 is not below 0.65. The loop reads three values from the event, matching the
            // holder array.
            this.mHolder.mValues[i] = this.mHolder.mValues[i] * 0.8f + sensorEvent.values[i] * 0.19999999f;
            n += Math.abs(sensorEvent.values[i] - this.mHolder.mValues[i]);
        }
        final boolean b = n < 0.65f;
        final WeakReference ownerRef = this.mHolder.mOwnerRef;
        // Only a flip from the stored flag is reported, and only while an owner reference is set.
        if (b != this.mHolder.mSteady && ownerRef != null) {
            final SteadinessCallback callback = (SteadinessCallback)ownerRef.get();
            if (callback != null) {
                final CaptureView captureView = (CaptureView) callback.mPresenter.mView.get();
                if (callback.mPresenter.mCaptureState == CaptureState.HOLDING_STEADY && captureView != null) {
                    captureView.setDeviceSteady(b);
                }
            }
        }
        // Stored even when nothing was reported, so the next reading is compared with this one.
        this.mHolder.mSteady = b;
    }
}
