/*
 * A RecyclerView with only the (Context, AttributeSet) constructor, the one layout inflation
 * calls.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's recycler view.
 */
public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
