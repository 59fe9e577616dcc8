package app.components;

/**
 * Moves a tipping session to a screen (binding 26815); it keeps the screen it was last sent to.
 */
public final class TippingNavigator {
    public ComponentType current;

    public void navigate(ComponentType type) {
        this.current = type;
    }
}
