/*
 * Describes the content collection add feed objects mutation for NamedInputMutation.
 * SaveActionSaver fills its "input" parameter before executing it.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class AddFeedObjectsMutation
    extends NamedInputMutation {
  public AddFeedObjectsMutation() {
    super(
        GSTModelShape.class, -1644795558, 2650171738L, false,
        true, 96, "ContentCollectionAddFeedObjectsMutation",
        "content_collection_add_feed_objects", "input", 2650171738L);
  }
}
