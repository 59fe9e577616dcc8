package app.components;

import java.util.Collections;

/**
 * Moves a question of the reorder list one place as ReorderTouchHelper drags its row.
 */
public final class ReorderItemCallback {
    public final QuestionListAdapter adapter;

    public ReorderItemCallback(QuestionListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onMove(int from, int to) {
        Collections.swap(this.adapter.questions, from, to);
        this.adapter.notifyDataSetChanged();
    }
}
