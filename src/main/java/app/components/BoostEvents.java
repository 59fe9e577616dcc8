package app.components;

/**
 * Keys of the results that reach the boost components through DataBus.post.
 */
public final class BoostEvents {
    public static final int ACCOUNT_REFRESH = 4;
    public static final int PAYMENT_METHOD_ADDED = 5;
    public static final int TAX_INFO = 6;

    private BoostEvents() {
    }
}
