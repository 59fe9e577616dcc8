/*
 * Handles the result of the add URIs mutation. It first tells SaveMutationObserver that a mutation
 * completed, then follows the response tree from the root to the payload to the collection and
 * reads the collection id string. A found id goes to SaveCallback2.onIdSaved. If any step yields
 * null, the gap goes to ErrorReporter2 and the callback gets onFailure. A transport failure is
 * forwarded unchanged.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Gets collection id from the add uris mutation result.
 */
public final class UrisAddCallback implements ResultCallback3 {

  public final SaveActionSaver saver;
  public final SaveCallback2 callback;

  public UrisAddCallback(
      final SaveActionSaver saver,
      final SaveCallback2 callback) {
    this.saver = saver;
    this.callback = callback;
  }

  @Override
  public void onSuccess(final Object result) {
    final GraphQLResult mutationResult = (GraphQLResult) result;
    ((SaveMutationObserver) ServiceLocator.get(1, 49194, saver.injector)).onMutationCompleted();
    // The observer has already been told here, but with a null callback the id lookup and the
    // error report are both skipped.
    if (callback != null) {
      if (mutationResult != null) {
        final Object data = ((GraphResult) mutationResult).value;
        if (data != null) {
          final TreeModel root = (GSTModelShape) data;
          final Class<GSTModelShape> modelClass = GSTModelShape.class;
          final TreeModel payload =
              (GSTModelShape) root.getTree(-238140128, modelClass, -521748591);
          if (payload != null) {
            final GSTModelShape collection =
                (GSTModelShape) payload.getTree(-1869907420, modelClass, 851143167);
            if (collection != null) {
              final String id = collection.getStringValue(242);
              if (id != null) {
                callback.onIdSaved(id);
                // Returning here means the report and failure below run only when the result,
                // data, payload, collection or id was null.
                return;
              }
            }
          }
        }
      }
      ((ErrorReporter2) ServiceLocator.get(2, 9850, saver.injector))
          .report("ContentCollectionAddURIsMutation", "Null collection id");
      callback.onFailure(new Throwable("Invalid response from GraphQL"));
    }
  }

  @Override
  public void onFailure(final Throwable result) {
    if (callback != null) {
      callback.onFailure(result);
    }
  }
}
