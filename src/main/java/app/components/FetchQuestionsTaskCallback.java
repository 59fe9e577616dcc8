/*
 * Callback on the graph editor's question fetch. Success is ignored, and a failure is
 * soft-reported under the question store's category with the throwable attached.
 */
package app.components;

/**
 * The tracked questions request: a failed page is reported.
 */
public final class FetchQuestionsTaskCallback extends FutureCallbackBase {
    public final GraphEditorQuestionsFetcher fetcher;

    public FetchQuestionsTaskCallback(GraphEditorQuestionsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fetcher.errorReporter.softReport("crowdsourcing_graph_editor_question_store", "Failed to fetch questions", throwable);
    }
}
