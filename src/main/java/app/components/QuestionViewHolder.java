package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShapeImpl;

public final class QuestionViewHolder extends RecyclerViewHolder {
    public TextBlockView bodyView;
    public ClickableIconView dragHandle;
    public GSTModelShapeImpl question;
    public AnimatedTextBase titleView;

    /**
     * Views are looked up once here. Binding only sets the text and the drag listener.
     */
    public QuestionViewHolder(final View view) {
        super(view);
        this.titleView = (AnimatedTextBase) ViewFinder.find(view, 2131364427);
        this.bodyView = (TextBlockView) (Object) ViewFinder.find(view, 2131364420);
        this.dragHandle = (ClickableIconView) ViewFinder.find(view, 2131368372);
    }
}
