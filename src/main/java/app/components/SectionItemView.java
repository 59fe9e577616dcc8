/*
 * A horizontal row built in code: a body text view that takes the free width, followed by an icon.
 * The body starts with the android:text value given in the layout.
 */
package app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of the app details: its body text first (the layout's android:text until set), then an
 * icon.
 */
public final class SectionItemView extends LinearLayout {
    public final FormTextView bodyView;
    public final ImageView iconView;

    public SectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bodyView = new FormTextView(context, null);
        // Reads only android:text from the layout attributes. When it is absent, getText returns
        // null and the body starts empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        bodyView.setText(array.getText(0));
        // The TypedArray must be recycled once the value has been read.
        array.recycle();
        iconView = new ImageView(context);
        // Width 0 with weight 1 lets the body fill whatever the icon leaves, which keeps the icon
        // at the row's end.
        addView(bodyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(iconView);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIconSize(int size) {
        // Replaces the icon's layout params with a square of the given size in pixels.
        iconView.setLayoutParams(new LayoutParams(size, size));
    }

    public void setBodyText(String text) {
        bodyView.setText(text);
    }
}
