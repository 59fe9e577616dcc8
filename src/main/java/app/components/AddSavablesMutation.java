/*
 * Describes the content collection add savables mutation for NamedInputMutation. SaveActionSaver
 * sets its "input" parameter before sending it to the executor.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class AddSavablesMutation
    extends NamedInputMutation {
  public AddSavablesMutation() {
    super(
        GSTModelShape.class, 1166613191, 1166613191L, false, true, 96,
        "ContentCollectionAddSavablesMutation", "content_collection_add_savables",
        "input", 1166613191L);
  }
}
