package com.facebook.graphql.enums;

/**
 * The kinds of lists dialog shown after a save.
 */
public enum GraphQLSaveCollectionUpsellBottomSheetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TOPIC_BASED_SUGGESTIONS_POST_SAVE,
    HARDCODED_SUGGESTIONS_POST_SAVE,
    DEFAULT_POST_SAVE
}
