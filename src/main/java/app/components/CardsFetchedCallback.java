/*
 * First step of the card-load pipeline: prepends any fetched questions, then loads the card at
 * currentIndex, read when the step runs. A null or empty list prepends nothing.
 */
package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CardsFetchedCallback implements AsyncTransform {
    public final AbstractQuestionStackView stack;

    public CardsFetchedCallback(AbstractQuestionStackView abstractQuestionStackView) {
        this.stack = abstractQuestionStackView;
    }

    public final ListenableFuture apply(Object obj) {
        List list = (List) obj;
        if (!(list == null || list.isEmpty())) {
            this.stack.prependQuestions(list);
        }
        return this.stack.loadCard(this.stack.currentIndex);
    }
}
