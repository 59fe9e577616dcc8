package app.components;

/**
 * Whether a GraphQL request may be answered from the cache.
 */
public enum CachePolicy {
    NORMAL,
    FULLY_CACHED,
    NETWORK_ONLY
}
