/*
 * Describes the content collection add URIs mutation for NamedInputMutation. SaveActionSaver sets
 * its "input" parameter before sending it.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class AddUrisMutation
    extends NamedInputMutation {
  public AddUrisMutation() {
    super(
        GSTModelShape.class, 1402091169, 1402091169L, false, true,
        96, "ContentCollectionAddURIsMutation", "content_collection_add_uris", "input",
        1402091169L);
  }
}
