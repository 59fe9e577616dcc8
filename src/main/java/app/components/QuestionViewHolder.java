/*
 * Holds one question row's title, body and drag-handle views, looked up once when the holder is
 * built.
 */
package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class QuestionViewHolder extends RecyclerViewHolder {
    public TextBlockView bodyView;
    public ClickableIconView dragHandle;
    /**
     * Set by the adapter on bind, only when the model is non-null.
     */
    public GSTModelShape1S0000000 question;
    public AnimatedTextBase titleView;

    public QuestionViewHolder(final View view) {
        super(view);
        this.titleView = (AnimatedTextBase) ViewFinder.requireView(view, 2131364427);
        this.bodyView = (TextBlockView) (Object) ViewFinder.requireView(view, 2131364420);
        this.dragHandle = (ClickableIconView) ViewFinder.requireView(view, 2131368372);
    }
}
