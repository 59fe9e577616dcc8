package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder class for creating and setting SaveActionData.
 */
public final class SaveActionDataBuilder {

  // Identifiers of the item to save
  public String savableId;
  public String uri;
  public String notificationId;
  public StoryProps story;

  public String feedObjectId;
  public String collectionId;
  public List collectionIds;

  /**
   * When set, overrides the story's feed object id in SaveActionData.getFeedObjectId.
   */
  public String storyId;

  /**
   * Starts with an empty collectionIds list. Item identifiers stay null for a factory to fill in.
   */
  public SaveActionDataBuilder(final String feedObjectId, final String collectionId) {
    this.feedObjectId = feedObjectId;
    this.collectionId = collectionId;
    this.collectionIds = new ArrayList();
  }
}
