/*
 * Delivers a finished capture to the view. When run, it returns at once if the presenter's view
 * reference yields null. Otherwise it crops from the view's preview scale, width and height and
 * the document type. It then passes the presenter's capture state, that rectangle and the flash
 * flag to onCaptured.
 */
package app.components;

import android.graphics.Rect;

import com.facebook.smartcapture.docauth.DocumentType;

public final class CaptureResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.presenter.CapturePresenter$1";
    public final CapturePresenter mPresenter;
    public final DocumentType mDocumentType;
    public final boolean mUseFlash;

    public CaptureResultRunnable(final CapturePresenter presenter, final DocumentType documentType, final boolean mUseFlash) {
        this.mPresenter = presenter;
        this.mDocumentType = documentType;
        this.mUseFlash = mUseFlash;
    }

    @Override
    public final void run() {
        final CaptureView captureView = (CaptureView) this.mPresenter.mView.get();
        if (captureView == null) {
            return;
        }
        final Rect rect;
        // Without a crop overlay provider, the last crop argument is fixed at 16. With one, it is
        // a long read from the GatekeeperStore2 instance found through the provider's component
        // context, narrowed to int.
        if (this.mPresenter.mCropOverlayProvider == null) {
            rect = CropUtil.crop(captureView.getPreviewScale(), this.mDocumentType, captureView.getPreviewWidth(), captureView.getPreviewHeight(), 16);
        } else {
            rect = CropUtil.crop(captureView.getPreviewScale(), this.mDocumentType, captureView.getPreviewWidth(), captureView.getPreviewHeight(),
                    (int) ((GatekeeperStore2) ServiceLocator.getInstance(0, 9874, this.mPresenter.mCropOverlayProvider.mComponentContext)).getLong(18582682813007798L, ConfigParams.LOCAL_ONLY_PARAMS));
        }
        captureView.onCaptured(this.mPresenter.mCaptureState, rect, this.mUseFlash);
    }
}
