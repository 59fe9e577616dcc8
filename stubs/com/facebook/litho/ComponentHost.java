// Stands in for litho's ComponentHost (the maker's published UI library): the view group that
// litho mounts a component's content into.
package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that holds mounted component content.
 */
public class ComponentHost extends FrameLayout {
    public ComponentHost(Context context) {
        super(context);
    }

    public ComponentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
