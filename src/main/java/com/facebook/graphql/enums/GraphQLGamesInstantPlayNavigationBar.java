package com.facebook.graphql.enums;

/**
 * How an instant game shows the navigation bar.
 */
public enum GraphQLGamesInstantPlayNavigationBar {
}
