package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An avatar view whose height follows its width by an aspect ratio (width / height; 0 keeps the
 * measured height).
 */
public class AspectRatioView extends AvatarView {
    private float aspectRatio;

    public AspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.aspectRatio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / this.aspectRatio));
        }
    }
}
