package app.components;

/**
 * Builds where the tab navigates: the state it goes to.
 */
public final class NavigationParamsBuilder {
    public Integer state;

    public NavigationParamsBuilder withState(Integer state) {
        this.state = state;
        return this;
    }
}
