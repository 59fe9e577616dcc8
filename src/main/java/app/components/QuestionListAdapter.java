/*
 * Backs the reorder list. It holds question models in a mutable list that FaqLoadCallback fills
 * and onPause reads back in order, binds each model to a QuestionViewHolder, and gives each row's
 * drag handle a listener that starts a drag on the fragment's reorder helper. isAdmin, also set by
 * FaqLoadCallback, decides whether the fragment saves the order.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

public final class QuestionListAdapter extends RecyclerAdapter {
    /**
     * Its order at pause time is the order the fragment sends.
     */
    public final List questions;
    private final Context context;
    public final ReorderFaqFragment fragment;
    /**
     * Stays false until a load succeeds, so a pause before then saves nothing.
     */
    public boolean isAdmin;

    public QuestionListAdapter(final Context context, final ReorderFaqFragment fragment) {
        super();
        this.questions = new ArrayList();
        this.isAdmin = false;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        // Position n indexes questions directly; a null entry still gets a drag listener but keeps
        // whatever text the holder already shows.
        final GSTModelShape1S0000000 question = (GSTModelShape1S0000000)this.questions.get(n);
        if (recyclerViewHolder instanceof QuestionViewHolder) {
            final QuestionViewHolder questionViewHolder = (QuestionViewHolder)recyclerViewHolder;
            if (question != null) {
                questionViewHolder.question = question;
                // A null title or body string leaves that view's earlier text in place, which on a
                // recycled holder belongs to another question.
                if (questionViewHolder.question.getString(189) != null) {
                    questionViewHolder.titleView.setText( questionViewHolder.question.getString(189));
                }
                if (questionViewHolder.question.getString(188) != null) {
                    questionViewHolder.bodyView.setText(questionViewHolder.question.getString(188));
                }
            }
            // Each bind sets a new listener tied to this holder, replacing the previous one.
            questionViewHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, recyclerViewHolder));
            return;
        }
        // Any other holder type is rejected; onCreateViewHolder only makes QuestionViewHolder.
        throw new IllegalStateException("Cannot bind ViewHolder");
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        return new QuestionViewHolder(LayoutInflater.from(this.context).inflate(2132410654, viewGroup, false));
    }

    /**
     * Every position reports QUESTION_ROW's type, 2, so onCreateViewHolder ignores the type it
     * receives.
     */
    @Override
    public final int getItemViewType(final int type) {
        return FaqRowType.QUESTION_ROW.type;
    }
}
