package app.components;

/**
 * Hears a content fragment's photo transition; the dialogs ask nothing of it.
 */
public interface TransitionListener {
}
