package app.components;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.docauth.DocAuthManager;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.flow.IdCaptureConfig;

import java.lang.ref.WeakReference;

/**
 * Presenter of the document capture: holds the side being captured and a weak reference to the
 * view that shows it, so a view that is gone is never called. A photo taken is given its crop
 * rectangle (CaptureResultRunnable), saved for its side (PhotoSaveTask), and the capture moves on
 * to the next side (FlashCaptureCallback); a null side means every side is done.
 */
public final class CapturePresenter {
    public final WeakReference<CaptureView> mView;
    public volatile CaptureSide mSide;
    public IdCaptureConfig mCaptureConfig;
    public CaptureState mCaptureState = CaptureState.HOLDING_STEADY;
    public CropOverlayProvider mCropOverlayProvider;
    public ExperimentHolder experimentHolder;
    public DocAuthManager docAuthManager;
    public DocumentType documentType;
    public SteadinessSensorHolder mSteadiness;
    private SteadinessCallback mSteadinessOwner;
    private byte[] mPhoto;

    public CapturePresenter(final CaptureView view, final CaptureSide side) {
        this.mView = new WeakReference<>(view);
        this.mSide = side;
    }

    /**
     * Starts the capture of the current side over: the view shows that side again, as it does
     * when a side's capture begins. Nothing happens once the view is gone.
     */
    public final void retryCapture() {
        final CaptureView captureView = this.mView.get();
        if (captureView != null) {
            captureView.showSide(this.mSide);
        }
    }

    public static void logError(CapturePresenter presenter, String message, Throwable error) {
        Log.e("CapturePresenter", message + " (side " + presenter.mSide + ")", error);
    }

    /**
     * A photo of the current side was taken: the view gets its crop rectangle to save it with.
     */
    public final void onPhotoTaken(byte[] jpeg) {
        this.mPhoto = jpeg;
        final CaptureView captureView = this.mView.get();
        if (captureView != null) {
            captureView.onCaptureStarted();
            captureView.postToView(new CaptureResultRunnable(this, this.documentType, this.mSide == CaptureSide.ID_FRONT_SIDE_FLASH));
        }
    }

    /**
     * Saves the last photo for the current side off the main thread; once saved, the side moves
     * on and FlashCaptureCallback shows what comes next, or the side is captured again.
     */
    public final void savePhoto(final PhotoRequest request) {
        final PhotoSaveTask saveTask = new PhotoSaveTask(this, request, this.mPhoto);
        new CameraTask(() -> {
            Boolean saved = (Boolean) saveTask.call();
            if (saved) {
                this.mSide = nextSide(this.mCaptureConfig.getCameraMode(), this.mSide);
            }
            return saved;
        }, new FlashCaptureCallback(this)).start();
    }

    /**
     * The side after side in mode, or null when side was the last. FRONT_FLASH stays on the front
     * side, which FlashCaptureCallback turns into the flash side.
     */
    public static CaptureSide nextSide(CameraMode mode, CaptureSide side) {
        if (side == CaptureSide.ID_FRONT_SIDE && mode == CameraMode.FRONT_AND_BACK) {
            return CaptureSide.ID_BACK_SIDE;
        }
        if (side == CaptureSide.ID_FRONT_SIDE && mode == CameraMode.FRONT_FLASH) {
            return side;
        }
        return null;
    }

    /**
     * Listens to the accelerometer so the view hears when the device is held steady.
     */
    public final void startSteadinessTracking(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.mSteadinessOwner = new SteadinessCallback(this);
        this.mSteadiness = new SteadinessSensorHolder();
        this.mSteadiness.mSensorManager = sensorManager;
        this.mSteadiness.mOwnerRef = new WeakReference(this.mSteadinessOwner);
        sensorManager.registerListener(this.mSteadiness.mListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public final void stopSteadinessTracking() {
        if (this.mSteadiness != null) {
            this.mSteadiness.mSensorManager.unregisterListener(this.mSteadiness.mListener);
            this.mSteadiness = null;
        }
    }
}
