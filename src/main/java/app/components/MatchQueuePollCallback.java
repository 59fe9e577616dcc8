/*
 * Handles each answer to a matchmaking-queue poll and decides what the controller does next.
 * onSuccess walks the result down through nested model fields to a queue state, then reads its
 * status and an optional match. It acts on two statuses only: each stops the poll timer and
 * cancels outstanding requests. One then starts a found match or rejoins the queue, and the other
 * rejoins or leaves. Retries on both paths share the controller's attemptCount and maxAttempts.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphql.enums.GraphQLInstantGsMatchingQueueStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Timer;

public final class MatchQueuePollCallback extends FutureCallbackBase {
    /**
     * All controller state is reached through pollRunnable.controller: pollTimer, pollId,
     * attemptCount, maxAttempts and injector.
     */
    public final PollQueueCallbackHolder callbackHolder;

    public MatchQueuePollCallback(PollQueueCallbackHolder pollQueueCallbackHolder) {
        this.callbackHolder = pollQueueCallbackHolder;
    }

    @Override // X.FutureCallbackBase
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result, data, queue model or queue state ends the method with no action, so the
        // timer and pollId are left as they were.
        if (result != null) {
            Object data = ((BaseResult) result).value;
            if (data != null) {
                GraphQLModel model = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GraphQLModel queueModel = (GSTModelShape1S0000000) model.getModelField(-156528494, modelClass, -824416835);
                if (queueModel != null) {
                    GSTModelShape1S0000000 queueState = (GSTModelShape1S0000000) queueModel.getModelField(1622191086, modelClass, 1245638151);
                    if (queueState != null) {
                        // A status that is neither A02 nor A01, including null, falls through both
                        // branches below and nothing happens.
                        GraphQLInstantGsMatchingQueueStatus status = (GraphQLInstantGsMatchingQueueStatus) ((GraphQLModel) queueState)
                                .getEnumFieldDefaultNull(-29061408, GraphQLInstantGsMatchingQueueStatus.A03);
                        GSTModelShape1S0000000 match = queueState.A9t(241);
                        MatchQueueResult matchQueueResult = null;
                        // The match details are copied whenever a match model is present, whatever
                        // the status, but only the A02 branch uses matchQueueResult.
                        if (match != null) {
                            MatchQueueData matchQueueData = new MatchQueueData();
                            matchQueueData.matchId = match.AA9(242);
                            matchQueueData.maxPlayers = match.A5X(23);
                            matchQueueData.gameId = match.AA9(113);
                            GraphQLInstantGameContextType contextType = (GraphQLInstantGameContextType) ((GraphQLModel) match)
                                    .getEnumFieldDefaultNull(1116948426, GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            // A null context type is stored as a null string rather than causing a
                            // failure.
                            matchQueueData.contextType = contextType != null ? contextType.toString() : null;
                            matchQueueData.token = match.AA9(112);
                            matchQueueResult = new MatchQueueResult(matchQueueData);
                        }
                        PollQueueCallbackHolder pollQueueCallbackHolder = this.callbackHolder;
                        // Both branches stop the timer and cancel the tagged poll, join and
                        // offline-match requests before a new join or a match start is issued.
                        if (status == GraphQLInstantGsMatchingQueueStatus.A02) {
                            Timer timer = pollQueueCallbackHolder.pollRunnable.controller.pollTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            ((MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, pollQueueCallbackHolder.pollRunnable.controller.injector)).cancelRequests();
                            QuicksilverMatchPlayerController quicksilverMatchController = pollQueueCallbackHolder.pollRunnable.controller;
                            // With a match present, the controller moves on through
                            // MatchFoundRunnable on the AsyncTaskRunner and attempt counting
                            // stops; pollId is not cleared on this path.
                            if (matchQueueResult != null) {
                                ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, quicksilverMatchController.injector))
                                        .execute(new MatchFoundRunnable(quicksilverMatchController, matchQueueResult));
                                return;
                            }
                            // If this status comes without a match, pollId is cleared before the
                            // attempt counter decides. For example, with maxAttempts 3,
                            // attemptCount 2 becomes 3 and join runs; on the next such answer 3 <
                            // 3 fails and MatchRestartRunnable runs instead.
                            quicksilverMatchController.pollId = null;
                            int i = quicksilverMatchController.attemptCount;
                            // Retry joining the queue until the attempt limit is reached
                            if (i < quicksilverMatchController.maxAttempts) {
                                quicksilverMatchController.attemptCount = i + 1;
                                QuicksilverMatchPlayerController.join(quicksilverMatchController, 0);
                                return;
                            }
                            ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, quicksilverMatchController.injector))
                                    .execute(new MatchRestartRunnable(pollQueueCallbackHolder));
                        } else if (status == GraphQLInstantGsMatchingQueueStatus.A01) {
                            QuicksilverMatchPlayerController quicksilverMatchController = pollQueueCallbackHolder.pollRunnable.controller;
                            quicksilverMatchController.pollId = null;
                            Timer timer2 = quicksilverMatchController.pollTimer;
                            if (timer2 != null) {
                                timer2.cancel();
                            }
                            ((MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, pollQueueCallbackHolder.pollRunnable.controller.injector)).cancelRequests();
                            QuicksilverMatchPlayerController quicksilverMatchController2 = pollQueueCallbackHolder.pollRunnable.controller;
                            int i = quicksilverMatchController2.attemptCount;
                            // This is the same limit as the other branch, written the other way
                            // round. An attemptCount equal to or past maxAttempts leaves through
                            // MatchLeaveRunnable; otherwise the counter is bumped and join is
                            // called with 0.
                            if (i >= quicksilverMatchController2.maxAttempts) {
                                ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, quicksilverMatchController2.injector))
                                        .execute(new MatchLeaveRunnable(pollQueueCallbackHolder));
                                return;
                            }
                            quicksilverMatchController2.attemptCount = i + 1;
                            QuicksilverMatchPlayerController.join(quicksilverMatchController2, 0);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override // X.FutureCallbackBase
    public final void onFailure(Throwable th) {
    }
}
