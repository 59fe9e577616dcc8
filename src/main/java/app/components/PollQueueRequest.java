/*
 * When called, builds a GraphQL request named InstantGamesMatchQueuePollQuery with the stored id
 * as its poll_id variable. It runs the request through the executor that the service locator finds
 * from the requests' service holder, and returns the pending result as a future.
 */
package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Polls the match queue for the player's queue entry (InstantGamesMatchQueuePollQuery, variable
 * poll_id).
 */
public final class PollQueueRequest implements Callable<ListenableFuture> {
    public final MatchNetworkRequests requests;
    public final String pollId;

    public PollQueueRequest(MatchNetworkRequests requests, String pollId) {
        this.requests = requests;
        this.pollId = pollId;
    }

    @Override
    public ListenableFuture call() {
        GraphQlQueryBase query = new GraphQlMutationBase("InstantGamesMatchQueuePollQuery").setParam("poll_id", this.pollId);
        return ((GraphQlExecutor) ServiceLocator.getInstance(0, 33775, this.requests.serviceHolder)).query(new GraphQLRequest2(query));
    }
}
