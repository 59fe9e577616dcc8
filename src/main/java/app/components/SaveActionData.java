package app.components;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

/**
 * Stores data necessary for the content collection mutations. Can describe a savable,
 * a uri, a story / feed object, or a notification to save.
 */
public final class SaveActionData {

  // Identifiers of the item to save
  public final String savableId;
  public final String uri;
  public final String notificationId;
  public final StoryProps story;

  /**
   * Every factory sets these two. The saver passes collectionId through the action mapper and
   * feedObjectId through the surface mapper, whatever the item kind.
   */
  public final String feedObjectId;
  public final String collectionId;
  public final List collectionIds;

  // Overrides the feed object id taken from the story when set
  private final String storyId;

  // What SaveActionCoordinator saves or unsaves: the first one set of node, object, target, item
  // and entity, in that order
  public final String nodeId;
  public final String objectId;
  public final String entityId;
  public final SavableItem savableItem;
  private final String targetId;
  private final String targetType;
  public final String surface;
  public final String mechanism;
  public final String trackingData;
  public final String contentType;

  /**
   * Copies builder fields by reference, so collectionIds is the builder's own list instance.
   */
  public SaveActionData(final SaveActionDataBuilder builtData) {
    this.savableId = builtData.savableId;
    this.uri = builtData.uri;
    this.story = builtData.story;
    this.notificationId = builtData.notificationId;
    this.feedObjectId = builtData.feedObjectId;
    this.collectionId = builtData.collectionId;
    this.collectionIds = builtData.collectionIds;
    this.storyId = builtData.storyId;
    this.nodeId = builtData.nodeId;
    this.objectId = builtData.objectId;
    this.entityId = builtData.entityId;
    this.savableItem = builtData.savableItem;
    this.targetId = builtData.targetId;
    this.targetType = builtData.targetType;
    this.surface = builtData.surface;
    this.mechanism = builtData.mechanism;
    this.trackingData = builtData.trackingData;
    this.contentType = builtData.contentType;
  }

  /** Static factory constructor for creating data from a regular story. */
  public static SaveActionData forStory(
      final StoryProps story, final String feedObjectId, final String collectionId) {
    final SaveActionDataBuilder builder = new SaveActionDataBuilder(feedObjectId, collectionId);
    builder.story = story;
    return new SaveActionData(builder);
  }

  /** Static factory constructor for creating data from a savable id. */
  public static SaveActionData forSavable(
      final String savableId, final String feedObjectId, final String collectionId) {
    final SaveActionDataBuilder builder = new SaveActionDataBuilder(feedObjectId, collectionId);
    builder.savableId = savableId;
    return new SaveActionData(builder);
  }

  /** Static factory constructor for creating data from a uri. */
  public static SaveActionData forNotification(
      final String uri, final String feedObjectId, final String collectionId) {
    final SaveActionDataBuilder builder = new SaveActionDataBuilder(feedObjectId, collectionId);
    // This factory sets uri, not notificationId, so SaveActionSaver sends it through the add-uris
    // mutation.
    builder.uri = uri;
    return new SaveActionData(builder);
  }

  /**
   * Null when there is no story or its value is null. Otherwise the value is cast to GraphQLStory.
   */
  public String getStoryId() {
    if (story != null && story.story != null) {
      return ((GraphQLStory) story.story).getId();
    } else {
      return null;
    }
  }

  /**
   * A builder storyId takes precedence over the story's own feed object id. Null when neither is
   * available; this is separate from the public feedObjectId field.
   */
  public String getFeedObjectId() {
    if (storyId != null) {
      return storyId;
    } else if (story != null && story.story != null) {
      return ((GraphQLStory) story.story).getFeedObjectId();
    } else {
      return null;
    }
  }

  public String getTargetId() {
    return targetId;
  }

  public String getTargetType() {
    return targetType;
  }
}
