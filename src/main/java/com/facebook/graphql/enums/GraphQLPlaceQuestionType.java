package com.facebook.graphql.enums;

/**
 * Kind of a place question card. The code tells them apart by these names and by ordinal: 4 a
 * yes/no card, 6 a free-text card, 5 a card without the suggestion footer, the others the default
 * card.
 */
public enum GraphQLPlaceQuestionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CROWDSOURCING_IMAGE_SUGGESTION,
    GRAPH_EDITOR_INFO_CARD,
    CHOICE,
    YES_NO,
    CHOICE_WITHOUT_SUGGESTION,
    TEXT_ANSWER
}
