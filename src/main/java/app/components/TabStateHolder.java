package app.components;

/**
 * The map tab's state (a StateConstants value).
 */
public final class TabStateHolder {
    public Integer state = StateConstants.DEFAULT;

    public Integer getState() {
        return this.state;
    }
}
