package app.components;

/**
 * Where the tab navigates: the state it goes to.
 */
public final class NavigationParams {
    public final Integer state;

    public NavigationParams(NavigationParamsBuilder builder) {
        this.state = builder.state;
    }

    public static NavigationParamsBuilder builder() {
        return new NavigationParamsBuilder();
    }
}
