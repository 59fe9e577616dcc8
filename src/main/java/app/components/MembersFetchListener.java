/*
 * Completion callback for a member fetch. Success and failure both clear the loading flag first.
 * The GraphQL result or the error then goes to the fetch's static handler.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;

public final class MembersFetchListener extends FutureCallbackBase {
  public final MemberListCallbacks callbacks;
  public final MembersFetchBase fetch;

  public MembersFetchListener(MembersFetchBase fetch, MemberListCallbacks callbacks) {
    super();
    this.fetch = fetch;
    this.callbacks = callbacks;
  }

  public final void onSuccess(Object data) {
    GraphQLResult gQLResult = (GraphQLResult) data;
    callbacks.setLoading(false);
    MembersFetchBase.handleResult(fetch, gQLResult);
  }
  public final void onFailure(Throwable th) {
    callbacks.setLoading(false);
    MembersFetchBase.handleError(fetch, th);
  }
}
