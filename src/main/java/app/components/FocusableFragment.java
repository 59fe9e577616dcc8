package app.components;

/**
 * A lead form screen (a LifecycleFragment) whose fields open the keyboard when they take focus.
 */
public interface FocusableFragment {
}
