package app.components;

/**
 * Public callback interface for saving actions.
 */
public interface SaveCallback2 {

  /**
   * Receives the id of the collection the item was saved to.
   */
  void onIdSaved(String collectionId);

  /**
   * Called for request failures, malformed responses or missing input.
   */
  void onFailure(Throwable result);
}
