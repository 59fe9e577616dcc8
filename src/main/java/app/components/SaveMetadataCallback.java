/*
 * Handles the saver-metadata query that UpsellFetchStep sends and decides what the save flow does
 * next. On success it walks the response down to a collections model, stores the mapped default
 * collection and the saved model on the coordinator, then picks a bottom sheet type from the types
 * the server offers, two gates, the source and the story's topics. A chosen type fires
 * ShowBottomSheet. A missing level of the response, no chosen type or a failed request fires
 * AddToFallbackCollection. The coordinator is reached through the holder's upsellStep.
 */
package app.components;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SaveMetadataCallback implements ResultCallback3 {
    public final UpsellStepHolder stateHolder;

    public SaveMetadataCallback(UpsellStepHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        UpsellStepHolder holder = this.stateHolder;
        // A null holder returns without firing any event, because there is no coordinator to
        // notify.
        if (holder == null) {
            return;
        }
        if (graphQLResult != null) {
            GSTModelShape1S0000000 response = (GSTModelShape1S0000000) graphQLResult.value;
            if (response != null) {
                // Walks response, then saver metadata, then collections model; a null
                // saverMetadata makes collectionsModel null, so it takes the same error path as a
                // missing response.
                GSTModelShape1S0000000 saverMetadata = (GSTModelShape1S0000000) response
                        .A5N(-816631278, GSTModelShape1S0000000.class, -738701916);
                GSTModelShape1S0000000 collectionsModel = saverMetadata == null ? null : (GSTModelShape1S0000000) saverMetadata
                        .A5N(1937802264, GSTModelShape1S0000000.class, -1652030499);
                if (collectionsModel != null) {
                    // The default collection is optional: when present it is mapped onto
                    // coordinator.metadata and logged, otherwise the flow goes on without it.
                    GSTModelShape1S0000000 defaultCollection = (GSTModelShape1S0000000) collectionsModel.A5N(761243362, GSTModelShape1S0000000.class, -230252037);
                    if (defaultCollection != null) {
                        SaveActionCoordinator coordinator = holder.upsellStep.state;
                        coordinator.metadata = ((SaveMetadataMapper) ServiceLocator.get(12, 25027, coordinator.scope)).map(defaultCollection, false);
                        ((EventLogger) ServiceLocator.get(7, 41737, holder.upsellStep.state.scope)).logEvent(ActivityEvent.SAVE_ACTION, "HAS_DEFAULT_COLLECTION");
                    }
                    // Stored whether or not a default collection exists; ListDialogStep later
                    // passes savedModel to the dialog controller.
                    holder.upsellStep.state.savedModel = (GSTModelShape1S0000000) collectionsModel.A5N(1544803905, GSTModelShape1S0000000.class, -230252037);
                    UpsellFetchStep upsellStep = holder.upsellStep;
                    SaveActionCoordinator saveActionCoordinator = upsellStep.state;
                    // Stays null unless every check below passes, and null at the end means
                    // fallback instead of a bottom sheet.
                    GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType = null;
                    // When viewRef yields no view, type selection is skipped entirely and the flow
                    // falls back.
                    if (saveActionCoordinator.viewRef.get() != null) {
                        SaveDependencies featureSpecificDependencies = (SaveDependencies) ServiceLocator.get(3, 49228, upsellStep.state.scope);
                        // Sources 0 and 2 never show the bottom sheet, source 3 is gated
                        boolean showBottomSheet;
                        // Any other source, for example 1, passes this first check without a gate;
                        // it still needs the second gate and an offered type.
                        switch (upsellStep.state.source) {
                            case 0:
                            case 2:
                                showBottomSheet = false;
                                break;
                            case 3:
                                showBottomSheet = ((GatekeeperReader) featureSpecificDependencies.experiments.config).isEnabled(283841503824877L);
                                break;
                            default:
                                showBottomSheet = true;
                                break;
                        }
                        if (showBottomSheet) {
                            SaveDependencies featureSpecificDependencies2 = (SaveDependencies) ServiceLocator.get(3, 49228, upsellStep.state.scope);
                            SaveActionData saveActionData = upsellStep.state.params;
                            // Second gate, read from the config manager; when it is off,
                            // bottomSheetType stays null and the flow falls back.
                            if (((GatekeeperReader) featureSpecificDependencies2.logger).isEnabled(2306125291644323019L)) {
                                // Values this client does not recognise come back as
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which none of the checks below
                                // match.
                                ImmutableList collectionTypeList = collectionsModel.A5R(609920414, GraphQLSaveCollectionUpsellBottomSheetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                // Topic-based suggestions win only when offered and the story has
                                // at least one topic with a non-empty name; otherwise selection
                                // moves on to the next type.
                                if (collectionTypeList.contains(GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE)) {
                                    boolean hasNamedTopic = false;
                                    if (saveActionData != null) {
                                        StoryProps storyProps = saveActionData.story;
                                        if (storyProps != null) {
                                            GraphQLStory graphQLStory = (GraphQLStory) storyProps.story;
                                            Context context = featureSpecificDependencies2.context;
                                            if (graphQLStory != null) {
                                                GQLTypeModelWTreeShape1S0000000 topicsModel = graphQLStory.ALJ();
                                                if (topicsModel != null) {
                                                    // Stops at the first topic whose resolved name is
                                                    // non-empty; a story whose topics all have empty
                                                    // names leaves hasNamedTopic false.
                                                    Iterator it = ((ImmutableCollection) topicsModel.AMM(328))
                                                            .iterator();
                                                    while (it.hasNext()) {
                                                        if (!StringUtil.isEmpty(SaveCollectionHelper.getName((GQLTypeModelWTreeShape1S0000000) it.next(), context))) {
                                                            hasNamedTopic = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (hasNamedTopic) {
                                        bottomSheetType = GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE;
                                    }
                                }
                                // Fallback order is hardcoded suggestions, then default post-save.
                                // Example: offered [TOPIC_BASED_SUGGESTIONS_POST_SAVE,
                                // DEFAULT_POST_SAVE] with no named topic gives DEFAULT_POST_SAVE.
                                if (bottomSheetType == null) {
                                    if (collectionTypeList.contains(GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE)) {
                                        bottomSheetType = GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE;
                                    } else if (collectionTypeList.contains(GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE)) {
                                        bottomSheetType = GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE;
                                    }
                                }
                            }
                        }
                    }
                    // Written even when null, replacing any earlier value, because ListDialogStep
                    // and SavedListsDismissTask both read this field.
                    saveActionCoordinator.bottomSheetType = bottomSheetType;
                    if (bottomSheetType != null) {
                        // Returning here skips the fallback event at the end of the method.
                        SaveActionCoordinator.fireEvent(holder.upsellStep.state, SaveEvent.ShowBottomSheet);
                        return;
                    }
                } else {
                    Logger3.logError("SaveActionCoordinator", "SaverMetadata GraphQL is null somewhere!");
                }
            } else {
                Logger3.logError("SaveActionCoordinator", "SaverMetadata GraphQL is null somewhere!");
            }
        } else {
            Logger3.logError("SaveActionCoordinator", "SaverMetadata GraphQL is null somewhere!");
        }
        // Reached on every path that did not return: a missing response level, no view, a gate off
        // or no offered type matched.
        SaveActionCoordinator.fireEvent(holder.upsellStep.state, SaveEvent.AddToFallbackCollection);
    }

    @Override
    public final void onFailure(Throwable error) {
        // A null holder means no event is fired; otherwise the error is logged and the flow moves
        // to the fallback collection.
        if (this.stateHolder != null) {
            Logger3.logException("SaveActionCoordinator", "Error fetching saved lists!", error);
            SaveActionCoordinator.fireEvent(this.stateHolder.upsellStep.state, SaveEvent.AddToFallbackCollection);
        }
    }
}
