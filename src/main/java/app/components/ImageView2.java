package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A step's main button, which shows a label (the address and pictures steps' Next or Publish).
 */
public class ImageView2 extends ActionButton {
    public ImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
