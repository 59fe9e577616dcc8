package app.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of a form screen, such as the details step's city options.
 */
public class RecyclerContainer extends RecyclerView {
    public RecyclerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
