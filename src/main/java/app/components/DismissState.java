package app.components;

/**
 * How a photo dialog is being dismissed, set when a swipe starts.
 */
public final class DismissState {
    public Integer mode;
}
