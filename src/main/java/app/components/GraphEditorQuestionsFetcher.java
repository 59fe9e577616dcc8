/*
 * Builds and sends the paged questions query for the graph editor and turns each page into cards
 * held in a GraphEditorQuestionStore. fetchQuestions fills in the query's session, width, image
 * size and end cursor, and registers the raw future with the tracking saver. It then chains
 * QuestionCardsParser on the background executor, which fills the store and updates its cursor and
 * endReached flag. Callers must check endReached first, because the fetch rejects a store that has
 * reached its end.
 */
package app.components;

import android.content.Context;
import android.util.TypedValue;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class GraphEditorQuestionsFetcher {
    /**
     * Used only to track the fetch future under a task name.
     */
    public final AsyncDraftSaver logger;
    public final GraphQlExecutor graphQLExecutor;
    public final GraphEditorQuestionStore cardStore;
    public final Context context;
    public int cardCount;
    public String sessionId;

    public final Executor executor;

    /**
     * Holds the latest parsed fetch and is replaced on every fetchQuestions call.
     */
    public ListenableFuture loadFuture;
    public ListenableFuture refreshFuture;
    public ListenableFuture cardsFuture;

    public final ErrorReporter2 errorReporter;

    public LinkedList pendingCards;
    public int cardIndex;

    public GraphEditorQuestionsFetcher(InjectorContext injectorContext, String sessionId, int cardCount) {
        this.logger = AsyncDraftSaver.getInstance(injectorContext);
        this.graphQLExecutor = GraphQlExecutor.getInstance(injectorContext);
        this.errorReporter = ErrorReporterProvider.get(injectorContext);
        this.executor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        GatekeeperModule.getInstance(injectorContext);
        this.cardStore = new GraphEditorQuestionStore(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.sessionId = sessionId;
        this.cardCount = cardCount;
        this.pendingCards = new LinkedList<>();
        this.cardIndex = 0;
    }

    public static ListenableFuture fetchQuestions(GraphEditorQuestionsFetcher graphEditorQuestionsFetcher) {
        // Throws IllegalStateException once a page has reported the end, which is why
        // GraphEditorLoadMoreFunction checks endReached before calling.
        Preconditions.checkState(!graphEditorQuestionsFetcher.cardStore.endReached);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(145);
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(286);
        input.A0G(graphEditorQuestionsFetcher.sessionId, 44);
        input.A0G("ANDROID_GRAPH_EDITOR", 42);
        // Half the screen width in pixels, for example 540 on a display 1080 pixels wide.
        query.A0F(graphEditorQuestionsFetcher.context.getResources().getDisplayMetrics().widthPixels >> 1, 80);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension's pixel size is treated as dp,
        // converted to pixels again and rounded.
        query.A0F(Math.round(TypedValue.applyDimension(1, graphEditorQuestionsFetcher.context.getResources().getDimensionPixelSize(2132148270), graphEditorQuestionsFetcher.context.getResources().getDisplayMetrics())), 87);
        query.A0H(input, 13);
        query.setIntVariable("card_count", 6);
        String endCursor = graphEditorQuestionsFetcher.cardStore.endCursor;
        // Without a cursor the query starts from the first page; after a page has been parsed, the
        // store's cursor makes it continue from there.
        if (endCursor != null) {
            query.A0I(endCursor, 6);
        }
        GraphQlFuture graphQLFuture = graphEditorQuestionsFetcher.graphQLExecutor.query(GraphQLRequest2.of(query));
        // The raw GraphQL future is the one tracked, not the parsed future below.
        graphEditorQuestionsFetcher.logger.track("graph_editor_task_fetch_questions", graphQLFuture, new FetchQuestionsTaskCallback(graphEditorQuestionsFetcher));
        // The parsed result is the count of valid cards added to the store, or null when the
        // response is missing.
        graphEditorQuestionsFetcher.loadFuture = FutureChainer.transform(graphQLFuture, new QuestionCardsParser(graphEditorQuestionsFetcher), graphEditorQuestionsFetcher.executor);
        return graphEditorQuestionsFetcher.loadFuture;
    }
}
