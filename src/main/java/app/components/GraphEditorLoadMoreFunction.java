/*
 * Async step that yields the next question card. It uses a card the store already holds past
 * currentIndex when one remains; otherwise it returns null once the store reports its end;
 * otherwise it runs a new fetch followed by NextQuestionFunction.
 */
package app.components;

import com.google.common.util.concurrent.ListenableFuture;

public final class GraphEditorLoadMoreFunction implements AsyncTransform {
    public final GraphEditorQuestionsFetcher fetcher;

    public GraphEditorLoadMoreFunction(GraphEditorQuestionsFetcher graphEditorQuestionsFetcher) {
        this.fetcher = graphEditorQuestionsFetcher;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        GraphEditorQuestionStore questionStore = this.fetcher.cardStore;
        // Serve an already fetched card before querying for more
        boolean hasNext = questionStore.pendingItems.size() - (questionStore.currentIndex + 1) > 0;
        if (hasNext) {
            return FutureUtil.immediateFuture(this.fetcher.cardStore.nextQuestion());
        }
        // Checked before fetching, because fetchQuestions fails its precondition once endReached
        // is set.
        if (this.fetcher.cardStore.endReached) {
            return FutureUtil.immediateFuture(null);
        }
        return FutureChainer.transform(GraphEditorQuestionsFetcher.fetchQuestions(this.fetcher), new NextQuestionFunction(this.fetcher), this.fetcher.executor);
    }
}
