/*
 * Runs a member reload as a Callable. It builds a reload query for the fetch's page size and sets
 * the callbacks' loading flag to the fetch's current isFetching value. It then runs the request at
 * default priority and returns the executor's result.
 */
package app.components;

import java.util.concurrent.Callable;

public final class ReloadMembersTask implements Callable {
  public final MembersFetchBase fetchTask;
  
  public ReloadMembersTask(MembersFetchBase membersFetchBase) {
    super();
    this.fetchTask = membersFetchBase;
  }

  @Override
  public final Object call() {
    GraphQlMutationBase mutation = fetchTask.buildReloadQuery(fetchTask.pageSize);
    fetchTask.callbacks.setLoading(fetchTask.isFetching);
    GraphQLRequest2 request = GraphQLRequest2.create(mutation);
    request.setRequestPriority(RequestPriority2.DEFAULT);
    return fetchTask.graphQlExecutor.execute(request);
  }
}
