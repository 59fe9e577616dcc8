package app.components;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.google.common.collect.ImmutableList;

/**
 * Sends the saved-lists requests of the post-save flow (binding 49227).
 */
public final class SavedListsRequester {
    public final GraphQlExecutor graphQlExecutor;
    public final ScopedProvider executorScope;

    public SavedListsRequester(InjectorContext injector) {
        this.executorScope = new ScopedProvider(1, injector);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
    }

    /** The lists dialogs this app can show, sent with the requests that pick one. */
    public static ImmutableList<GraphQLSaveCollectionUpsellBottomSheetType> getSupportedTypes() {
        return ImmutableList.of(GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE,
                GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE,
                GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE);
    }

    public static volatile SavedListsRequester instance;
}
