/*
 * Runs as a Callable that takes the JPEG bytes of one captured document side and decides whether
 * to keep them. When a gatekeeper flag is on, it first decodes the frame region, turns it to
 * portrait, scales it and passes the raw pixels to DocAuthManager, rejecting the capture if the
 * image is not judged good. It then computes a crop from the preview geometry, widens it, decodes
 * that region and writes it as JPEG to the side's configured path. It also tags EXIF orientation
 * when the requested frame was landscape.
 */
package app.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;

import com.facebook.smartcapture.docauth.DocAuthManager;
import com.facebook.smartcapture.docauth.DocumentType;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

/**
 * Checks a captured document photo, then writes a cropped JPEG to the path configured for the
 * session's side. Returns false when the capture view is gone, the check rejects or cannot decode
 * the photo, no path is configured, or the photo cannot be written.
 */
public final class PhotoSaveTask implements Callable
{
    /**
     * Presenter supplying the view, experiment holder, config, side, document type and
     * DocAuthManager; every error is logged through it.
     */
    public final CapturePresenter session;
    public final PhotoRequest photoRequest;
    /**
     * Encoded photo bytes; decoded twice, once for the quality check and once for saving, each
     * pass building its own decoder.
     */
    public final byte[] photoBytes;

    public PhotoSaveTask(CapturePresenter captureSession, PhotoRequest photoRequest, byte[] bArr) {
        this.session = captureSession;
        this.photoRequest = photoRequest;
        this.photoBytes = bArr;
    }

    // Returns a copy of the rect with width and height swapped when it is wider than tall.
    private static Rect transposeRect(Rect rect) {
        if (rect.height() < rect.width()) {
            return new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }
        return new Rect(rect);
    }

    @Override
    public final Object call() {
        // If the view is gone the task returns false without checking or saving anything.
        CaptureView captureView = this.session.mView.get();
        if (captureView == null) {
            return false;
        }
        ExperimentHolder experimentHolder = this.session.experimentHolder;
        // The quality check runs only when an experiment holder exists and the gate is on;
        // otherwise the photo goes straight to saving.
        if (experimentHolder != null && ((GatekeeperStore2) ServiceLocator.getScoped(0, 9874, experimentHolder.provider)).isEnabled(18301207835908646L)) {
            try {
                PhotoRequest request = this.photoRequest;
                int width = captureView.getPreviewWidth();
                int height = captureView.getPreviewHeight();
                // Both rects are put into portrait form before fitting, so frame and crop sizes
                // are compared in the same orientation.
                Rect transposedFrame = PhotoSaveTask.transposeRect(request.frameRect);
                Rect transposedCrop = PhotoSaveTask.transposeRect(request.cropRect);
                int cropW = transposedCrop.width();
                int cropH = transposedCrop.height();
                int frameW = transposedFrame.width();
                int frameH = transposedFrame.height();
                Rect frameTo = new Rect();
                GeometryUtils.fitRect(frameTo, cropW, cropH, frameW, frameH);
                int cropW2 = transposedCrop.width();
                int cropH2 = transposedCrop.height();
                Rect cropTo = new Rect();
                GeometryUtils.fitRect(cropTo, width, height, cropW2, cropH2);
                // Scale maps the fitted frame back to the crop size: a crop 1080 wide over a
                // fitted frame 540 wide gives 2.0, applied to the decoded region below.
                double scale = ((double) transposedCrop.width() / (double) frameTo.width());
                CropRegion cropRegion = new CropRegion(frameTo, cropTo, scale);
                byte[] photoData = this.photoBytes;
                DocAuthManager docAuthManager = this.session.docAuthManager;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reading only the bounds gives the photo size without allocating pixels; that
                // size decides whether the frame rect must be transposed.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(photoData, 0, photoData.length, options);
                // Portrait photos use the frame rect as is; landscape or square ones use it with x
                // and y swapped, matching the rotation applied after decoding.
                Rect fromRect = (options.outHeight > options.outWidth) ? cropRegion.mFrameRect : new Rect(cropRegion.mFrameRect.top, cropRegion.mFrameRect.left, cropRegion.mFrameRect.bottom, cropRegion.mFrameRect.right);
                BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(photoData, 0, photoData.length, false);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = bitmapRegionDecoder.decodeRegion(fromRect, opts);
                bitmapRegionDecoder.recycle();
                // Landscape photos are rotated to portrait
                if (options.outHeight <= options.outWidth) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0f);
                    // createBitmap can return its source, so the old bitmap is recycled only when
                    // a new one was made; scaling follows the same rule.
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    if (rotated != bitmap) {
                        bitmap.recycle();
                    }
                    bitmap = rotated;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * cropRegion.mScale), (int) (cropRegion.mScale * bitmap.getHeight()), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                // ARGB_8888 pixels are copied raw, four bytes each, and width and height are saved
                // first because the bitmap is recycled before the check.
                ByteBuffer byteBuffer = ByteBuffer.allocate(scaled.getByteCount());
                scaled.copyPixelsToBuffer(byteBuffer);
                int scaledWidth = scaled.getWidth();
                int scaledHeight = scaled.getHeight();
                scaled.recycle();
                // A rejected image, or an IOException while decoding, ends the task with false
                // before any file is written.
                if (!docAuthManager.processFinalPhoto(byteBuffer.array(), scaledWidth, scaledHeight, cropRegion.mCropRect).isGoodImage()) {
                    return false;
                }
            } catch (IOException exception) {
                CapturePresenter.logError(this.session, "Photo decode error", exception);
                return false;
            }
        }
        // The output path depends on the session's side; without one the task logs and returns
        // false.
        String photoFilePath = IdCaptureConfigs.getConfigForSide(this.session.mCaptureConfig, this.session.mSide);
        if (photoFilePath == null) {
            CapturePresenter.logError(this.session, "Photo file path null", null);
            return false;
        }
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            byte[] photoData = this.photoBytes;
            BitmapFactory.decodeByteArray(photoData, 0, photoData.length, opts);
            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(photoData, 0, photoData.length, true);
            Rect cropRect = this.photoRequest.cropRect;
            float scale = captureView.getPreviewScale();
            DocumentType docType = this.session.documentType;
            int cropWidth = cropRect.width();
            int cropHeight = cropRect.height();
            int previewWidth = captureView.getPreviewWidth();
            int previewHeight = captureView.getPreviewHeight();
            int photoWidth = opts.outWidth;
            int photoHeight = opts.outHeight;
            int margin = 16;
            // CropUtil gives the document outline in preview coordinates for the session's
            // document type, inset by a margin of 16.
            Rect cropRectAdj = CropUtil.crop(scale, docType, previewWidth, previewHeight, margin);
            Rect frameTo = new Rect();
            int cropMaxDim = Math.max(cropWidth, cropHeight);
            int cropMinDim = Math.min(cropWidth, cropHeight);
            int photoMaxDim = Math.max(photoWidth, photoHeight);
            int photoMinDim = Math.min(photoWidth, photoHeight);
            // Sizes are sorted into short and long sides, so the fitting works in portrait terms
            // whatever the photo's orientation.
            GeometryUtils.fitRect(frameTo, cropMinDim, cropMaxDim, photoMinDim, photoMaxDim);
            int frameToWidth = frameTo.width();
            int frameToHeight = frameTo.height();
            Rect canvasTo = new Rect();
            int canvasMaxDim = Math.max(previewWidth, previewHeight);
            int canvasMinDim = Math.min(previewWidth, previewHeight);
            int frameMaxDim = Math.max(frameToWidth, frameToHeight);
            int frameMinDim = Math.min(frameToWidth, frameToHeight);
            GeometryUtils.fitRect(canvasTo, canvasMinDim, canvasMaxDim, frameMinDim, frameMaxDim);
            int scaledCanvasWidth = canvasTo.width();
            // ratio converts preview coordinates into the fitted canvas.
            float ratio = (float) scaledCanvasWidth / (float) previewWidth;
            // The crop is inset symmetrically: left and top move in from frameTo's near edges,
            // right and bottom by the same amounts from its far edges. For example frameTo from 0
            // to 1000, canvas left 0 and an outline left of 100 at ratio 2 give left 200 and right
            // 800.
            int cropLeft = (int) (frameTo.left + canvasTo.left + cropRectAdj.left * ratio);
            int cropTop = (int) (frameTo.top + canvasTo.top + cropRectAdj.top * ratio);
            int cropRight = (int) (frameTo.right - canvasTo.left - cropRectAdj.left * ratio);
            int cropBottom = (int) (frameTo.bottom - canvasTo.top - cropRectAdj.top * ratio);
            // Expand the crop by 20% of its size on each side, clamped to the photo bounds
            int horizontalMargin = (int) ((float) (cropRight - cropLeft) * 0.2f);
            int verticalMargin = (int) ((cropBottom - cropTop) * 0.2f);
            // Continuing the example, width 600 gives a margin of 120, so left 80 and right 920
            // before clamping.
            int marginLeft = Math.max(cropLeft - horizontalMargin, 0);
            int marginTop = Math.max(cropTop - verticalMargin, 0);
            int marginRight = cropRight + horizontalMargin;
            int marginBottom = cropBottom + verticalMargin;
            Rect fromRect;
            // For a landscape photo the portrait-space edges are clamped to the photo's height and
            // width, then swapped into the photo's own axes, because the crop was computed in
            // portrait terms.
            if (photoWidth > photoHeight) {
                marginRight = Math.min(marginRight, photoHeight);
                marginBottom = Math.min(marginBottom, photoWidth);
                fromRect = new Rect(marginTop, marginLeft, marginBottom, marginRight);
            } else {
                marginRight = Math.min(marginRight, photoWidth);
                marginBottom = Math.min(marginBottom, photoHeight);
                fromRect = new Rect(marginLeft, marginTop, marginRight, marginBottom);
            }
            // The region is written as JPEG at quality 90; try-with-resources closes the stream
            // even when compression throws.
            try (FileOutputStream fos = new FileOutputStream(photoFilePath)) {
                bitmapRegionDecoder.decodeRegion(fromRect, null).compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            // EXIF orientation 6 marks the stored image as needing a 90 degree clockwise turn for
            // display; it is set when the requested frame was landscape.
            if (this.photoRequest.frameRect.width() > this.photoRequest.frameRect.height()) {
                ExifInterface exifInterface = new ExifInterface(photoFilePath);
                exifInterface.setAttribute("Orientation", "6");
                exifInterface.saveAttributes();
            }
        } catch (IOException exception) {
            CapturePresenter.logError(this.session, "Photo save error", exception);
            return false;
        }
        return true;
    }
}
