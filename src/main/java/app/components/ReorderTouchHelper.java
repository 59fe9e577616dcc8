package app.components;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags the rows of a recycler view to new places. startDrag picks a row (its drag handle was
 * pressed); while the finger then moves over the list, the row moves one place at a time, through
 * the callback, until it is at the row under the finger. Lifting the finger ends the drag.
 */
public final class ReorderTouchHelper implements View.OnTouchListener {
    private final ReorderItemCallback callback;
    private RecyclerView recyclerView;
    private int dragPosition = -1;

    public ReorderTouchHelper(ReorderItemCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnTouchListener(this);
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        this.dragPosition = RecyclerView.LayoutManager.getPosition(holder.itemView);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.dragPosition < 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int target = positionUnder(event.getY() + this.recyclerView.getScrollY());
            while (target >= 0 && target != this.dragPosition) {
                int next = this.dragPosition + (target > this.dragPosition ? 1 : -1);
                this.callback.onMove(this.dragPosition, next);
                this.dragPosition = next;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.dragPosition = -1;
        }
        return true;
    }

    private int positionUnder(float y) {
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            View child = this.recyclerView.getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                return RecyclerView.LayoutManager.getPosition(child);
            }
        }
        return -1;
    }
}
