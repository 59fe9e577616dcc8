package app.components;

/**
 * A fetched GraphQL result.
 */
public interface FetchResult3 {
}
