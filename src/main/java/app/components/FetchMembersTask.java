/*
 * Runs a single member fetch as a Callable. It builds a query from the fetch type and the String
 * held in queryResult.first. When a query is built, it marks the callbacks as loading and runs the
 * query at default priority, returning the executor's result.
 */
package app.components;

import java.util.concurrent.Callable;

public final class FetchMembersTask implements Callable {
  public final MembersFetchBase fetch;
  public final MemberListCallbacks callbacks;
  public final ItemEntry queryResult;
  public final Enum fetchType;

  public FetchMembersTask(
    MembersFetchBase fetch,
    Enum fetchType,
    ItemEntry queryResult,
    MemberListCallbacks callbacks
  ) {
    this.fetch = fetch;
    this.fetchType = fetchType;
    this.queryResult = queryResult;
    this.callbacks = callbacks;
  }

  @Override
  public final Object call() {
    GraphQlMutationBase mutation = fetch.buildQuery(fetchType, (String) queryResult.first);
    if (mutation != null) {
      callbacks.setLoading(true);
      GraphQLRequest2 request = GraphQLRequest2.create(mutation);
      request.setRequestPriority(RequestPriority2.DEFAULT);
      return fetch.graphQlExecutor.execute(request);
    }
    // No query means no request: null is returned and the loading flag is left as it was.
    return null;
  }
}
