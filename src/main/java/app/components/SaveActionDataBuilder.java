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

  // Identifiers of a node, object, entity, target or item to save or unsave, with the surface and
  // mechanism the save comes from
  public String nodeId;
  public String objectId;
  public String entityId;
  public String targetId;
  public String targetType;
  public SavableItem savableItem;
  public String surface;
  public String mechanism;
  public String trackingData;
  public String contentType;

  /**
   * Starts with an empty collectionIds list. Item identifiers stay null for a factory to fill in.
   */
  public SaveActionDataBuilder(final String feedObjectId, final String collectionId) {
    this.feedObjectId = feedObjectId;
    this.collectionId = collectionId;
    this.collectionIds = new ArrayList();
  }
}
