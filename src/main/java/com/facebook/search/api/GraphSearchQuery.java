package com.facebook.search.api;

/**
 * A typed search query: the text the user entered.
 */
public final class GraphSearchQuery {
    public final String text;

    private GraphSearchQuery(String text) {
        this.text = text;
    }

    public static GraphSearchQuery create(String text) {
        return new GraphSearchQuery(text);
    }
}
