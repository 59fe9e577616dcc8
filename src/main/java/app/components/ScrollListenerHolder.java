package app.components;

/**
 * The photo dialog's optional scroll offset listener.
 */
public final class ScrollListenerHolder {
    public ScrollOffsetListener listener;
}
