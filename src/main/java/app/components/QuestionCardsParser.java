/*
 * Parses one page of the questions query into the fetcher's GraphEditorQuestionStore. It walks the
 * response model down to the page object, sets endReached, stores the end cursor, and appends each
 * supported, valid card to pendingItems. The future's value is the number of cards added, 0 at the
 * end, or null when any level of the response is missing, which is soft-reported.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class QuestionCardsParser implements AsyncTransform {
    public final GraphEditorQuestionsFetcher fetcher;

    public QuestionCardsParser(GraphEditorQuestionsFetcher graphEditorQuestionsFetcher) {
        this.fetcher = graphEditorQuestionsFetcher;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object obj2 = ((BaseResult) graphQLResult).value;
            if (obj2 != null) {
                GSTModelShape1S0000000 taskModel = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) obj2).A5N(175569951, GSTModelShape1S0000000.class, -177541274);
                if (taskModel != null) {
                    GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) taskModel.A5N(1097546742, GSTModelShape1S0000000.class, 1130449584);
                    if (gSTModelShape1S0000000 != null) {
                        GraphEditorQuestionStore questionStore = this.fetcher.cardStore;
                        // Missing page info is reported but does not stop parsing; the cursor then
                        // becomes null, and the next fetch starts without one.
                        if (gSTModelShape1S0000000.A9t(1080) == null) {
                            questionStore.logger.softReport("crowdsourcing_graph_editor_question_store_state", "Received null page info");
                        }
                        // endReached stays true when the count at A5X(24) is zero or the list at
                        // AA7(330) is null or empty. For example, a count of 4 with an empty list
                        // still ends the store.
                        boolean z = true;
                        if (!(gSTModelShape1S0000000.A5X(24) == 0 || gSTModelShape1S0000000.AA7(330) == null || gSTModelShape1S0000000.AA7(330).isEmpty())) {
                            z = false;
                        }
                        questionStore.endReached = z;
                        // Counts only the cards actually added; a page of 6 cards with 1 invalid
                        // gives 5.
                        int i = 0;
                        if (!questionStore.endReached) {
                            GSTModelShape1S0000000 pageInfo = gSTModelShape1S0000000.A9t(1080);
                            String str = null;
                            if (pageInfo != null) {
                                str = pageInfo.AA9(167);
                            }
                            // Replaced on each page so the next fetch continues after this one.
                            questionStore.endCursor = str;
                            Iterator it = gSTModelShape1S0000000.AA7(330).iterator();
                            while (it.hasNext()) {
                                GSTModelShape1S0000000 cardModel = (GSTModelShape1S0000000) it.next();
                                boolean z2 = false;
                                // A null entry, an unsupported question type or an invalid
                                // question is soft-reported and skipped instead of added.
                                if (cardModel != null) {
                                    z2 = false;
                                    if (PlaceQuestionUtils.isSupportedQuestion(cardModel.A9t(1146))) {
                                        z2 = PlaceQuestionUtils.isValidQuestion(cardModel);
                                    }
                                }
                                if (z2) {
                                    questionStore.pendingItems.add(cardModel);
                                    i++;
                                } else {
                                    questionStore.logger.softReport("crowdsourcing_graph_editor_question_store_state", "Received invalid card");
                                }
                            }
                        }
                        // The value is 0 when the end is reached, since no cards are read then.
                        return FutureUtil.immediateFuture(Integer.valueOf(i));
                    }
                }
            }
        }
        // Reached when the result, its value or either nested model is null.
        this.fetcher.errorReporter.softReport("crowdsourcing_graph_editor_question_store", "Unexpected null result received from MGE cards query");
        return FutureUtil.immediateFuture(null);
    }
}
