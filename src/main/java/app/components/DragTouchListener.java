/*
 * Starts a drag on the reorder screen's touch helper, for one question row, as soon as a finger
 * touches that row's drag handle.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final RecyclerViewHolder viewHolder;
    public final QuestionListAdapter adapter;

    public DragTouchListener(final QuestionListAdapter adapter, final RecyclerViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        boolean b = false;
        // Action 0 is MotionEvent.ACTION_DOWN; the result is false in every case, so the view's
        // own touch handling still runs.
        if (motionEvent.getActionMasked() == 0) {
            this.adapter.fragment.reorderHelper.startDrag(this.viewHolder);
            b = false;
        }
        return b;
    }
}
