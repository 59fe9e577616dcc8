/*
 * Completion callback for a member reload. It passes the GraphQL result or the error straight to
 * the fetch's static handlers. Unlike MembersFetchListener, it leaves the loading flag unchanged.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;

public final class MembersRefreshListener extends FutureCallbackBase {
  public final MembersFetchBase fetchTask;

  public MembersRefreshListener(MembersFetchBase membersFetchBase) {
    super();
    this.fetchTask = membersFetchBase;
  }

  public final void onSuccess(Object data) {
    GraphQLResult gQLResult = (GraphQLResult) data;
    MembersFetchBase.handleResult(fetchTask, gQLResult);
  }
  public final void onFailure(Throwable th) {
    MembersFetchBase.handleError(fetchTask, th);
  }
}
