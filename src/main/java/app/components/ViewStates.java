package app.components;

/**
 * The states of FaqStateController, as Integer constants compared by reference. Each shows one of
 * the controller's views: ERROR the null-state view, LOADED the list (or header), LOADING the
 * progress view.
 */
public final class ViewStates {
    public static final Integer ERROR = 0;
    public static final Integer LOADED = 1;
    public static final Integer LOADING = 2;

    private ViewStates() {
    }
}
