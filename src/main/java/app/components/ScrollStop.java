package app.components;

/**
 * A listener of the bottom sheet's drag that may stop or place it.
 */
public abstract class ScrollStop {
}
