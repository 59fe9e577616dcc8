package app.components;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphql.enums.GraphQLInstantGsMatchingQueueStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Timer;

/**
 * Handles one poll-queue response. It acts only on status A02 or A01. Any other status, or a null
 * at any level of the result tree, returns without touching the timer, pollId or attemptCount.
 */
public final class MatchQueuePollCallback extends FutureCallbackBase {
    public final PollQueueCallbackHolder callbackHolder;

    public MatchQueuePollCallback(PollQueueCallbackHolder pollQueueCallbackHolder) {
        this.callbackHolder = pollQueueCallbackHolder;
    }

    @Override // X.FutureCallbackBase
    public final void handleResponse(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object data = ((ResultBase) result).data;
            if (data != null) {
                TreeModelBase model = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                TreeModelBase queueModel = (GSTModelShape1S0000000) model.getModelOfType(-156528494, modelClass, -824416835);
                if (queueModel != null) {
                    GSTModelShape1S0000000 queueState = (GSTModelShape1S0000000) queueModel.getModelOfType(1622191086, modelClass, 1245638151);
                    if (queueState != null) {
                        GraphQLInstantGsMatchingQueueStatus status = (GraphQLInstantGsMatchingQueueStatus) ((TreeModelBase) queueState)
                                .getEnumField(-29061408, GraphQLInstantGsMatchingQueueStatus.A03);
                        GSTModelShape1S0000000 match = queueState.A9t(241);
                        // Stays null when the queue state has no match. The A02 branch uses that
                        // null to choose between starting the match and joining the queue again.
                        MatchQueueResult matchQueueResult = null;
                        if (match != null) {
                            MatchQueueData matchQueueData = new MatchQueueData();
                            matchQueueData.matchId = match.AA9(242);
                            matchQueueData.maxPlayers = match.A5X(23);
                            matchQueueData.gameId = match.AA9(113);
                            GraphQLInstantGameContextType contextType = (GraphQLInstantGameContextType) ((TreeModelBase) match)
                                    .getEnumField(1116948426, GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            // An unrecognised context type falls back to
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so its string is stored, not null.
                            matchQueueData.contextType = contextType != null ? contextType.toString() : null;
                            matchQueueData.token = match.AA9(112);
                            matchQueueResult = new MatchQueueResult(matchQueueData);
                        }
                        PollQueueCallbackHolder pollQueueCallbackHolder = this.callbackHolder;
                        // Polling is stopped and the tagged requests are cancelled first, so a
                        // found match or a rejoin is never followed by a response from the old
                        // poll.
                        if (status == GraphQLInstantGsMatchingQueueStatus.A02) {
                            Timer timer = pollQueueCallbackHolder.pollRunnable.controller.pollTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            ((MatchNetworkRequests) InjectorUtil.getInstance(1, 49179, pollQueueCallbackHolder.pollRunnable.controller.context)).cancelRequests();
                            QuicksilverMatchController quicksilverMatchController = pollQueueCallbackHolder.pollRunnable.controller;
                            if (matchQueueResult != null) {
                                ((AsyncTaskRunner) InjectorUtil.getInstance(0, 24946, quicksilverMatchController.context))
                                        .post(new MatchFoundRunnable(quicksilverMatchController, matchQueueResult));
                                return;
                            }
                            // pollId is cleared only on the no-match path. After a found match it
                            // is left as it was.
                            quicksilverMatchController.pollId = null;
                            int i = quicksilverMatchController.attemptCount;
                            // Retry joining the queue until the attempt limit is reached
                            if (i < quicksilverMatchController.maxAttempts) {
                                quicksilverMatchController.attemptCount = i + 1;
                                QuicksilverMatchController.join(quicksilverMatchController, 0);
                                return;
                            }
                            ((AsyncTaskRunner) InjectorUtil.getInstance(0, 24946, quicksilverMatchController.context))
                                    .post(new MatchRestartRunnable(pollQueueCallbackHolder));
                        } else if (status == GraphQLInstantGsMatchingQueueStatus.A01) {
                            // A01 ignores any match data. It rejoins until attemptCount reaches
                            // maxAttempts, then leaves through MatchLeaveRunnable.
                            QuicksilverMatchController quicksilverMatchController = pollQueueCallbackHolder.pollRunnable.controller;
                            quicksilverMatchController.pollId = null;
                            Timer timer2 = quicksilverMatchController.pollTimer;
                            if (timer2 != null) {
                                timer2.cancel();
                            }
                            ((MatchNetworkRequests) InjectorUtil.getInstance(1, 49179, pollQueueCallbackHolder.pollRunnable.controller.context)).cancelRequests();
                            QuicksilverMatchController quicksilverMatchController2 = pollQueueCallbackHolder.pollRunnable.controller;
                            int i = quicksilverMatchController2.attemptCount;
                            if (i >= quicksilverMatchController2.maxAttempts) {
                                ((AsyncTaskRunner) InjectorUtil.getInstance(0, 24946, quicksilverMatchController2.context))
                                        .post(new MatchLeaveRunnable(pollQueueCallbackHolder));
                                return;
                            }
                            quicksilverMatchController2.attemptCount = i + 1;
                            QuicksilverMatchController.join(quicksilverMatchController2, 0);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors cause no cancel, retry or message from here.
     */
    @Override // X.FutureCallbackBase
    public final void handleError(Throwable th) {
    }
}
