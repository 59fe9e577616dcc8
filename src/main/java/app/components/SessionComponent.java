package app.components;

/**
 * A part a camera session is built with.
 */
public interface SessionComponent {
}
