package com.facebook.graphql.enums;

/**
 * How a boost's budget is spent: a daily budget runs each day of the duration, a lifetime budget over all of it.
 */
public enum GraphQLBoostedComponentBudgetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DAILY_BUDGET,
    LIFETIME_BUDGET
}
