/*
 * Describes the content collection add notifications mutation for NamedInputMutation.
 * SaveActionSaver sets its "input" parameter before sending it.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class AddNotificationsMutation
    extends NamedInputMutation {
  public AddNotificationsMutation() {
    super(
        GSTModelShape.class, 180974318, 180974318L, false, true,
        96, "ContentCollectionAddNotificationsMutation",
        "content_collection_add_notifications", "input", 180974318L);
  }
}
