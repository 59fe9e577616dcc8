/*
 * Holder that pairs a frame rectangle and a crop rectangle with a scale factor; all three fields
 * are public and mutable.
 */
package app.components;

import android.graphics.Rect;

public final class CropRegion {
    public Rect mFrameRect;
    public Rect mCropRect;
    public double mScale;

    public CropRegion(final Rect mFrameRect, final Rect mCropRect, final double mScale) {
        this.mFrameRect = mFrameRect;
        this.mCropRect = mCropRect;
        this.mScale = mScale;
    }
}
