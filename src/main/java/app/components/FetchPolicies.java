package app.components;

/**
 * How a request given to the executor is fetched.
 */
public enum FetchPolicies {
    MUTATION
}
