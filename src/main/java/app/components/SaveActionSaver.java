/*
 * Turns a SaveActionData into one of four content collection mutations and sends it through the
 * GraphQL executor. The branch is chosen by the first identifier that is set, in this order:
 * savable id, uri, feed object id, notification id. Each branch builds an input shape with the
 * viewer id, the action and surface strings, a one-item list and, when given, the new collection
 * name. The future's result goes to the matching add callback, which reports to the caller's
 * SaveCallback2. With no identifier set, that callback fails at once.
 */
package app.components;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The add callbacks read this saver's injector to find their observer and error reporter, so the
 * saver is passed to each of them.
 */
public final class SaveActionSaver {

  /**
   * Scoped provider used both for service lookups here and by the add callbacks.
   */
  public ScopedProvider injector;
  public final GraphQlExecutor graphQlClient;

  public SaveActionSaver(final InjectorContext injectorContext) {
    injector = new ScopedProvider(3, injectorContext);
    graphQlClient = GraphQlExecutor.getInstance(injectorContext);
  }

  /**
   * In every branch, saveData.collectionId supplies the action string and saveData.feedObjectId
   * supplies the surface string. A null newCollectionName leaves the name key out of the input.
   */
  public void saveToCollection(
      final String viewerId,
      final String newCollectionName,
      final SaveActionData saveData,
      final SaveCallback2 callback) {
    // Savable ids take priority. For example, data with both a savable id and a uri sends only the
    // savable.
    if (saveData.savableId != null) {
      final ArrayList savableIds = new ArrayList();
      savableIds.add(saveData.savableId);
      final GQLCallInputCInputShape addInputs = new GQLCallInputCInputShape(88);
      addInputs.setString(viewerId, 46);
      addInputs.setString(SaveActionNameMapper.toActionConstant(saveData.collectionId), 208);
      addInputs.setString(SaveSurfaceNames.toSurfaceName(saveData.feedObjectId), 209);
      ((GraphQlCallInput) addInputs).setList("savable_ids", savableIds);
      // The name is set only when it is non-null, so an empty string would still be sent as the
      // name.
      if (newCollectionName != null) {
        addInputs.setString(newCollectionName, 38);
      }
      final AddSavablesMutation collectionsMutation = new AddSavablesMutation();
      final GraphQLRequest request =
          GraphQLRequestFactory.create(collectionsMutation);
      collectionsMutation.setParam("input", addInputs);
      final ListenableFuture result =
          graphQlClient.execute(request);
      // The add callback is attached to the future along with an executor taken from the service
      // locator.
      FutureUtil.addCallback(
          result,
          new SavablesAddCallback(this, callback),
          (ExecutorService) ServiceLocator.get(0, 34310, injector));
    } else if (saveData.uri != null) {
      final ArrayList uris = new ArrayList();
      uris.add(saveData.uri);
      final GQLCallInputCInputShape addInputs = new GQLCallInputCInputShape(89);
      addInputs.setString(viewerId, 46);
      addInputs.setString(SaveActionNameMapper.toActionConstant(saveData.collectionId), 208);
      addInputs.setString(SaveSurfaceNames.toSurfaceName(saveData.feedObjectId), 209);
      ((GraphQlCallInput) addInputs).setList("uris", uris);
      if (newCollectionName != null) {
        addInputs.setString(newCollectionName, 38);
      }
      final AddUrisMutation collectionsMutation = new AddUrisMutation();
      final GraphQLRequest request =
          GraphQLRequestFactory.create(collectionsMutation);
      collectionsMutation.setParam("input", addInputs);
      final ListenableFuture result =
          graphQlClient.execute(request);
      FutureUtil.addCallback(
          result,
          new UrisAddCallback(this, callback),
          (ExecutorService) ServiceLocator.get(0, 34310, injector));
    } else if (saveData.getFeedObjectId() != null) {
      // getFeedObjectId prefers the storyId override and falls back to the story's own feed object
      // id. It is read once for the branch test and again here.
      final String storyFeedId = saveData.getFeedObjectId();
      // This can be null when the feed object id comes from the override and no story is attached.
      final String storyId = saveData.getStoryId();
      final ArrayList feedObjectIds = new ArrayList();
      feedObjectIds.add(storyFeedId);
      final GQLCallInputCInputShape addInputs = new GQLCallInputCInputShape(86);
      addInputs.setString(viewerId, 46);
      addInputs.setString(SaveActionNameMapper.toActionConstant(saveData.collectionId), 208);
      addInputs.setString(SaveSurfaceNames.toSurfaceName(saveData.feedObjectId), 209);
      ((GraphQlCallInput) addInputs).setList("feed_object_ids", feedObjectIds);
      if (newCollectionName != null) {
        addInputs.setString(newCollectionName, 38);
      }
      final AddFeedObjectsMutation collectionsMutation = new AddFeedObjectsMutation();
      final GraphQLRequest request =
          GraphQLRequestFactory.create(collectionsMutation);
      collectionsMutation.setParam("input", addInputs);
      final ListenableFuture result =
          graphQlClient.execute(request);
      FutureUtil.addCallback(
          result,
          new FeedObjectsAddCallback(this, callback),
          (ExecutorService) ServiceLocator.get(0, 34310, injector));
      // Hand the story id and feed object id to the GraphQL consistency layer in the background
      final GraphQLConsistency graphQLConsistency =
          (GraphQLConsistency) ServiceLocator.getServiceById(9795, injector);
      // The mapping task runs on the executor alongside the mutation, with no ordering between
      // them. NoOpCallback2 ignores its result, so a mapping failure never reaches the caller's
      // callback.
      final StoryCacheMappingTask makeStoryCacheMapping =
          new StoryCacheMappingTask(storyId, graphQLConsistency, storyFeedId);
      final ListenableFuture mapping =
          (ListenableFuture)
              ((ExecutorService) ServiceLocator.get(0, 34310, injector))
                  .submit(makeStoryCacheMapping);
      FutureUtil.addCallback(
          mapping, new NoOpCallback2(),
          (ExecutorService) ServiceLocator.get(0, 34310, injector));
    } else if (saveData.notificationId != null) {
      // This branch is reached only when no savable id, uri or feed object id was found.
      final ArrayList notificationIds = new ArrayList();
      notificationIds.add(saveData.notificationId);
      final GQLCallInputCInputShape addInputs = new GQLCallInputCInputShape(87);
      addInputs.setString(viewerId, 46);
      // The surface is set before the action here, unlike the other branches. The keys are the
      // same.
      addInputs.setString(SaveSurfaceNames.toSurfaceName(saveData.feedObjectId), 209);
      addInputs.setString(SaveActionNameMapper.toActionConstant(saveData.collectionId), 208);
      ((GraphQlCallInput) addInputs).setList("notification_ids", notificationIds);
      if (newCollectionName != null) {
        addInputs.setString(newCollectionName, 38);
      }
      final AddNotificationsMutation collectionsMutation =
          new AddNotificationsMutation();
      final GraphQLRequest request =
          GraphQLRequestFactory.create(collectionsMutation);
      collectionsMutation.setParam("input", addInputs);
      final ListenableFuture result =
          graphQlClient.execute(request);
      FutureUtil.addCallback(
          result,
          new NotificationsAddCallback(this, callback),
          (ExecutorService) ServiceLocator.get(0, 34310, injector));
    } else {
      // Nothing is sent in this case, and with a null callback the invalid data goes unreported.
      if (callback != null) {
        callback.onFailure(new Throwable("Invalid SaveActionData"));
      }
    }
  }
}
