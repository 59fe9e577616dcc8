package app.components;

/**
 * The fetch policies requests are sent with.
 */
public final class RequestPolicy {
    public static final FetchPolicies DEFAULT = FetchPolicies.MUTATION;

    private RequestPolicy() {
    }
}
