package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49360): it has what the
 * factory calls and nothing more.
 */
public final class RateLimiter {
    public RateLimiter(UpsellDialogControllerProvider upsellDialogControllerProvider, int int1, int int2) {
    }
}
