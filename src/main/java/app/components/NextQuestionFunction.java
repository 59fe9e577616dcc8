package app.components;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * After a page is parsed (the number of cards it added), serves the next question: null when the
 * page could not be read or the last page had none left, another page when this one held only
 * rejected cards.
 */
public final class NextQuestionFunction implements AsyncTransform {
    public final GraphEditorQuestionsFetcher fetcher;

    public NextQuestionFunction(GraphEditorQuestionsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final ListenableFuture apply(Object added) {
        if (added == null) {
            return FutureUtil.immediateFuture(null);
        }
        return new GraphEditorLoadMoreFunction(this.fetcher).apply(null);
    }
}
